/*
 * Pairs a backend service code, fixed in the constructor, with the call's parameters kept as
 * ordinary map entries; HtmlIBaseService uses the code in the request URL and sends the entries as
 * the body.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/**
 * 描述：发往平台后端服务的一次调用：服务码（apiCode）及其参数
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    /**
     * 参数以 JSON 文本传送
     */
    @SuppressWarnings("unchecked")
    public void putParamToJson(K name, Object object) {
        // The JSON string is cast to V unchecked, so a map typed with a value type other than
        // String or Object fails only later, with ClassCastException, when the entry is read.
        put(name, (V) JsonUtil.buildNormalBinder().toJson(object));
    }
}
