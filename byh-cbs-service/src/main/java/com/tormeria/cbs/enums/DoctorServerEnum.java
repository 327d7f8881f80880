/*
 * Lists the doctor services with a code and a Chinese display name, exposed through the BaseEnum
 * value and display-name accessors.
 */
package com.tormeria.cbs.enums;

public enum DoctorServerEnum  implements BaseEnum<String> {
    ZXMZ("zxmz","在线门诊"),
    WLMJ("wlmz","网络门诊"),
    /**
     * Some codes are lowercase letter strings and others are numeric strings, but all are stored
     * and compared as String.
     */
    YLTTW("51110","医联体图文会诊"),
    YLTSP("51120","医联体视频会诊"),
    HZGL("hzgl","患者管理"),
    YPCF("ypcf","药品处方"),
    YCTW("52110","远程图文会诊"),
    YCSP("52120","远程视频会诊"),
    ZXYY("51140","在线预约"),
    YCJX("ycjx","远程教学"),
    DXKHZ("dxkhz","多学科会诊"),
    SXZZ("sxzz","双向转诊"),
    CFGL("cfgl","处方管理"),
    YCYX("ycyx","远程影像")
    ;
    private String value;
    private String displayName;

    /**
     * The service code becomes the enum's value.
     */
    DoctorServerEnum(String serviceCode,String serviceName) {
        value = serviceCode;
        displayName = serviceName;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
