package com.yqbsoft.laser.service.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the platform framework's date helper (the real one is not served by any registry):
 * hands on to the JDK.
 */
public class DateUtils {

    public static String getDateString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
