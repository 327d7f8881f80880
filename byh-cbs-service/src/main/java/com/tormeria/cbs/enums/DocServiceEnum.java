/*
 * Lists the doctor-side services. Each constant ties together a service code, a handler name and a
 * display name. getEnumByValue turns an incoming code into a constant. The doc-service factory
 * uses the handler name as the Spring bean name to look up the handler.
 */
package com.tormeria.cbs.enums;

public enum DocServiceEnum implements BaseEnum<String> {
    /**
     * 在线门诊 zxmz_handler
     */
    ZXMZ("zxmz","zxmz_handler","在线门诊"),
    /**
     * 网络门诊 wlmz_handler
     */
    WLMJ("wlmz","wlmz_handler","网络门诊"),
    /**
     * 医联体图文会诊 51110_handler
     */
    YLTTW("51110", "51110_handler", "医联体图文会诊"),
    /**
     * 医联体视频会诊 51120_handler
     */
    YLTSP("51120", "51120_handler", "医联体视频会诊"),
    /**
     * 患者管理 hzgl_handler
     */
    HZGL("hzgl", "hzgl_handler", "患者管理"),
    /**
     * 开具处方 ypcf_handler
     */
    YPCF("ypcf", "ypcf_handler", "开具处方"),
    /**
     * 远程图文会诊 52110_handler
     */
    YCTW("52110", "52110_handler", "远程图文会诊"),
    /**
     * 远程视频会诊 52120_handler
     */
    YCSP("52120", "52120_handler", "远程视频会诊"),
    /**
     * 在线预约 51140_handler
     */
    ZXYY("51140", "51140_handler", "在线预约"),
    /**
     * 远程教学 ycjx_handler
     */
    YCJX("ycjx", "ycjx_handler", "远程教学"),
    /**
     * 多学科会诊 dxkhz_handler
     */
    DXKHZ("dxkhz", "dxkhz_handler", "多学科会诊"),
    /**
     * 双向转诊 sxzz_handler
     */
    SXZZ("sxzz", "sxzz_handler", "双向转诊"),
    /**
     * 审核西药/中成药处方 cfgl_handler
     */
    CFGL("cfgl", "cfgl_handler", "审核西药/中成药处方"),
    /**
     * 审核中药饮片处方 cfglzy_handler
     */
    CFGLZY("cfglzy", "cfglzy_handler", "审核中药饮片处方"),
    /**
     * 在线复诊 53110_handler
     */
    ZXFZ("53110", "53110_handler", "在线复诊"),
    /**
     * 健康管理 jkgl_handler
     */
    JKGL("jkgl", "jkgl_handler", "健康管理"),
    /**
     * 远程影像 ycyx_handler
     */
    YCYX("ycyx", "ycyx_handler", "远程影像"),
    /**
     * 护理指导 hlzd_handler
     */
    HLZD("hlzd", "hlzd_handler", "护理指导"),
    /**
     * 护理照护 hlzh_handler
     */
    HLZH("hlzh", "hlzh_handler", "护理照护"),
    /**
     * 家庭医生 jtys_handler
     */
    JTYS("jtys", "jtys_handler", "家庭医生"),
    /**
     * 胎心监护 txjh_handler
     */
    TXJH("txjh", "txjh_handler", "胎心监护"),
    ;

    private String value;
    private String displayName;
    private String handlerName;

    /**
     * The arguments come in the order code, handler, display name, which is not the order the
     * fields are declared in; swapping the last two would show the handler name to users as the
     * display text.
     */
    DocServiceEnum(String serviceCode, String handlerName, String serviceName) {
        this.value = serviceCode;
        this.handlerName = handlerName;
        this.displayName = serviceName;

    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Every constant's handler name is its code plus "_handler"; for example, code 51110 gives
     * 51110_handler.
     */
    public String getHandlerName() {
        return this.handlerName;
    }

    /**
     * Scans all 21 constants in order; since every code is distinct, at most one can match. A null
     * or unknown code matches nothing and returns null instead of throwing, so callers must
     * null-check before calling getHandlerName. For example, "wlmz" returns WLMJ and "abc" returns
     * null.
     */
    public static DocServiceEnum getEnumByValue(String value) {
        for (DocServiceEnum docServiceEnum : DocServiceEnum.values()) {
            if (docServiceEnum.getValue().equals(value)) {
                return docServiceEnum;
            }
        }
        return null;
    }
}
