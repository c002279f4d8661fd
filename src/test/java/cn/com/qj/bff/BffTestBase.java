/*
 * Gives every subclass a Spring Boot context driven through MockMvc, with the back end it calls
 * pointed at a local server seeded from stubs/seed.json once per JVM and shared by all tests.
 * Tests sign in through the signin endpoint into a MockHttpSession, then post form parameters with
 * call, which requires HTTP 200 and parses the JSON answer.
 */
package cn.com.qj.bff;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import stubs.BackendStandIn;

/**
 * The program with the back-end stand-in started on a free loopback port, called through MockMvc.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class BffTestBase {

    protected static final BackendStandIn STAND_IN = new BackendStandIn();
    /**
     * Static fields start in the order written, so STAND_IN must stay above this line or start()
     * would find it null.
     */
    private static final int PORT = start();

    @Autowired
    protected MockMvc mockMvc;

    private static int start() {
        try {
            // Port 0 lets the server pick a free port; the port it actually bound is returned.
            return STAND_IN.start(0, "stubs/seed.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void backend(DynamicPropertyRegistry registry) {
        // Runs before the context is built, so the program's back-end URL already carries the port
        // chosen above.
        registry.add("bff.backend.url", () -> "http://127.0.0.1:" + PORT);
    }

    protected MockHttpSession signIn(String roleCode) throws Exception {
        MockHttpSession session = new MockHttpSession();
        call(session, "/web/signin.json", "userCode", "U1", "userRelname", "张三", "userPcode", "P1", "roleCode", roleCode);
        return session;
    }

    /** Posts the parameters (name, value, ...) and reads the JSON answer ({} when it is empty). */
    protected DocumentContext call(MockHttpSession session, String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(path).session(session);
        // Parameters come as name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        String body = mockMvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
        return JsonPath.parse(body.isEmpty() ? "{}" : body);
    }
}
