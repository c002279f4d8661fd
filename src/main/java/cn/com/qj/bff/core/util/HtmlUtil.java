/*
 * Converts a servlet parameter map into a query map: each value array becomes one comma-joined
 * string, then page, rows and startRow are replaced with integers.
 */
package cn.com.qj.bff.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：页面请求参数工具
 */
public class HtmlUtil {

    /**
     * 请求参数转为查询条件：多值以逗号相连；分页参数 page（默认 1）、rows（默认 10）、startRow 为整数
     */
    public static Map<String, Object> tranMap(Map<String, String[]> parameterMap) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            map.put(entry.getKey(), String.join(",", entry.getValue()));
        }
        // A non-numeric page or rows value throws NumberFormatException.
        int page = Integer.parseInt((String) map.getOrDefault("page", "1"));
        int rows = Integer.parseInt((String) map.getOrDefault("rows", "10"));
        map.put("page", page);
        map.put("rows", rows);
        // startRow is the zero-based offset of the page: page 3 with rows 10 gives 20, and page 1
        // gives 0.
        map.put("startRow", (page - 1) * rows);
        return map;
    }
}
