package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the platform framework's string helper (the real one is not served by any registry):
 * a value is blank when it is null or its text is only white space; it takes numbers too.
 */
public class StringUtils {

    public static boolean isBlank(Object value) {
        return null == value || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }
}
