package com.yqbsoft.laser.service.tool.util;

import java.util.Map;

/**
 * Stand-in for the platform framework's map helper (the real one is not served by any registry).
 */
public class MapUtil {

    public static boolean isEmpty(Map<?, ?> map) {
        return null == map || map.isEmpty();
    }
}
