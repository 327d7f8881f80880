/*
 * Extends BaseServiceBo with one service type's settings: day, night and weekend prices, three
 * integer limits, a time unit, and start and end times for morning, noon and night. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString. Numeric fields carry @NotNull and strings
 * carry @NotEmpty for runtime checks.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotEmpty;
import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class HLZDServiceBo extends BaseServiceBo {

    /** 日间服务费 **/
    @NotNull
    private BigDecimal dayServicePrice;

    /** 夜间服务费 **/
    @NotNull
    private BigDecimal nightServicePrice;

    /** 周末服务费 **/
    @NotNull
    private BigDecimal weekendServicePrice;

    /** 服务有效时间 **/
    @NotNull
    private Integer effectiveTime;

    /** 次数限制 **/
    @NotNull
    private Integer numLimit;

    /** 回复数限制 **/
    @NotNull
    private Integer replyLimit;

    /** 服务时间单位 **/
    @NotEmpty
    private String serviceTimeUnit;

    /** 上午开始时间 **/
    @NotEmpty
    private String morningStartTime;

    /** 上午结束时间 **/
    @NotEmpty
    private String morningEndTime;

    /** 中午开始时间 **/
    @NotEmpty
    private String noonStartTime;

    /** 中午结束时间 **/
    @NotEmpty
    private String noonEndTime;

    /** 晚上开始时间 **/
    @NotEmpty
    private String nightStartTime;

    /** 晚上结束时间 **/
    @NotEmpty
    private String nightEndTime;

    /**
     * Sets only the fields declared here and leaves inherited ones untouched. It returns this so
     * it can chain after construction, as in new HLZDServiceBo().initZero().
     */
    public HLZDServiceBo initZero(){
        this.dayServicePrice = BigDecimal.ZERO;
        this.nightServicePrice = BigDecimal.ZERO;
        this.weekendServicePrice = BigDecimal.ZERO;
        this.effectiveTime = 0;
        this.numLimit = 0;
        this.replyLimit = 0;
        // The unit is the only string set to "1". The six time strings below get empty text, not
        // null.
        this.serviceTimeUnit = "1";
        this.morningStartTime = "";
        this.morningEndTime = "";
        this.noonStartTime = "";
        this.noonEndTime = "";
        this.nightStartTime = "";
        this.nightEndTime = "";
        return this;
    }

}
