package com.yqbsoft.laser.service.tool.util;

import java.util.List;

/**
 * Stand-in for the platform framework's list helper (the real one is not served by any registry).
 */
public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return null == list || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
