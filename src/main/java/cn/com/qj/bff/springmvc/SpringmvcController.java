/*
 * Base class for controllers that gives subclasses a logger, the backend client, and site-wide
 * tenant and channel codes read from configuration. It also provides the session user and a
 * request-parameter map that already carries the tenant. Subclasses must implement getContext.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.util.HtmlUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 描述：控制类基类：日志、后端服务、站点的租户与渠道、登录用户、请求参数
 */
public abstract class SpringmvcController {

    /**
     * getClass() returns the runtime subclass, so log entries are named after the concrete
     * controller and not this base class.
     */
    protected final SpringmvcLogger logger = new SpringmvcLogger(getClass());

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    /**
     * Injected from the bff.tenantCode property; one value is shared by every request to this
     * controller.
     */
    @Value("${bff.tenantCode}")
    private String tenantCode;

    @Value("${bff.channelCode}")
    private String channelCode;

    protected abstract String getContext();

    /**
     * The request argument is not read; the configured tenant is returned whatever the request
     * contains.
     */
    protected String getTenantCode(HttpServletRequest request) {
        return tenantCode;
    }

    protected String getChannelCode(HttpServletRequest request) {
        return channelCode;
    }

    /**
     * 登录用户（未登录为 null）
     */
    protected UserSession getUserSession(HttpServletRequest request) {
        return (UserSession) request.getSession().getAttribute(UserSession.SESSION_KEY);
    }

    /**
     * 请求参数（含分页）及站点的租户
     */
    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        // The parameters are converted by HtmlUtil.tranMap before the tenant is added.
        Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
        // Added after the conversion, so any tenantCode the client sends is overwritten by the
        // configured one.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }
}
