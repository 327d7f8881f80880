/*
 * Extends the base service settings with a price, validity period, daily intake and reply limits,
 * a waiting time and scheduling flags, all inherited by ZXFZServiceBo. Only price, validity, both
 * limits and waiting time carry @NotNull; units and flags may be null.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ZXWZServiceBo extends BaseServiceBo {

    /** 服务费 **/
    @NotNull
    private BigDecimal servicePrice;

    /** 服务有效时间 **/
    @NotNull
    private Integer effectiveTime;

    /** 服务时间单位 **/
    private String serviceTimeUnit;

    /** 每日接诊数限制 **/
    @NotNull
    private Integer numLimit;

    /** 回复数限制 **/
    @NotNull
    private Integer replyLimit;

    /** 等待接诊时间 **/
    @NotNull
    private Integer waitTimeLimit;

    /** 等待接诊时间单位 **/
    private String waitTimeUnit;

    /** 是否排班 **/
    private Integer isSchedule;

    /** 是否随时预约 **/
    private Integer anyTimeOrder;
}
