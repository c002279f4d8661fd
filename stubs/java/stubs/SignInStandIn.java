package stubs;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.tool.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Stand-in for the platform's sign-in (a host service, not to be had here): a request that names the user
 * (userCode, userRelname, userPcode, roleCode) puts that UserSession in the HTTP session, as the real sign-in does.
 * curl -c cookies -d userCode=U1 -d userRelname=张三 -d userPcode=P1 -d roleCode=R001 http://127.0.0.1:8080/web/signin.json
 */
@Controller
public class SignInStandIn {

    @RequestMapping(value = "/web/signin.json", name = "登录（替身）")
    @ResponseBody
    public HtmlJsonReBean signIn(HttpServletRequest request, UserSession userSession) {
        if (StringUtils.isBlank(userSession.getUserCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userCode is null");
        }
        request.getSession().setAttribute(UserSession.SESSION_KEY, userSession);
        return new HtmlJsonReBean();
    }
}
