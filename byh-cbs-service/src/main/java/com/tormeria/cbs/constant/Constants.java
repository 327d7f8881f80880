/*
 * Shared string and integer constants.
 */
package com.tormeria.cbs.constant;

public class Constants {

    public static final String COMMON_SERVER = "common";

    public static final String COMMON_SERVICE = "common_handler";

    public static final String SERVICE_CONFIG_IGNORE = "服务配置参数不能为空";

    /**
     * ANY_TIME_ORDER_AND_SCHEDULE equals ANY_TIME_ORDER | IS_SCHEDULE (1 | 2 = 3), so a bitwise
     * test against either value also matches 3.
     */
    public static final int ANY_TIME_ORDER = 1;

    public static final int IS_SCHEDULE = 2;

    public static final int ANY_TIME_ORDER_AND_SCHEDULE = 3;
}
