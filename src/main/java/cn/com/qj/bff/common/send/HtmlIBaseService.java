/*
 * Forwards one backend call, built as a PostParamMap, to the router at bff.router.url as an HTTP
 * POST, then binds the JSON reply to the type the caller asks for. Every public method delegates
 * to the private send, which puts the service code in the method query parameter and the map's
 * entries in a JSON body. The public methods differ only in how they bind the reply: as one
 * object, as a list, or as a paged result. One HttpClient held by the service is shared by all
 * calls.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.esb.core.transformer.QueryResult;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 描述：把一次调用（PostParamMap）经 HTTP 发往平台的路由（bff.router.url），并把返回的 JSON 读为调用方要的类型
 */
@Service
public class HtmlIBaseService {

    /**
     * Built once and reused; java.net.http.HttpClient instances may be shared between threads, so
     * concurrent requests through this singleton service need no extra locking.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Value("${bff.router.url}")
    private String routerUrl;

    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return JsonUtil.buildNormalBinder().getJsonToObject(send(pmap), clazz);
    }

    public <T> List<T> senReList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return JsonUtil.buildNormalBinder().getJsonToList(send(pmap), clazz);
    }

    @SuppressWarnings("unchecked")
    public <T> SupQueryResult<T> senReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        JsonUtil binder = JsonUtil.buildNormalBinder();
        // The first pass cannot know T, so the list elements come back unbound; the list is
        // written back to JSON and read again as List<T> using clazz, giving callers typed
        // elements.
        QueryResult<T> queryResult = binder.getJsonToObject(send(pmap), QueryResult.class);
        queryResult.setList(binder.getJsonToList(binder.toJson(queryResult.getList()), clazz));
        return queryResult;
    }

    private String send(PostParamMap<String, Object> pmap) {
        // The service code is URL-encoded so characters such as & or spaces stay inside the method
        // parameter.
        HttpRequest httpRequest = HttpRequest.newBuilder(URI.create(routerUrl + "?method="
                        + URLEncoder.encode(pmap.getApiCode(), StandardCharsets.UTF_8)))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(JsonUtil.buildNormalBinder().toJson(pmap)))
                .build();
        try {
            // The reply body is returned whatever the HTTP status, so a non-2xx body is still
            // handed to the JSON binder.
            return httpClient.send(httpRequest, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        } catch (Exception e) {
            // Transport failures surface as IllegalStateException carrying the service code, so
            // callers need not handle checked exceptions.
            throw new IllegalStateException("router " + pmap.getApiCode() + " failed", e);
        }
    }
}
