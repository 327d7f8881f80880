package com.tormeria.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the platform framework's DateTimeUtil, which no registry serves.
 */
public class DateTimeUtil {

    public static String formatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
