package com.tormeria.onlineoutpatient.common.vo.serviceconfig;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Stand-in for the online outpatient service's service config, which no registry serves.
 */
@Data
public class RequestServiceConfigVo {

    private String doctorId;

    private String organId;

    private Long deptId;

    private String appCode;

    private String serviceCode;

    private Integer status;

    private BigDecimal price;

    private Integer servTime;

    private Integer timeUnit;

    private Integer dailyLimit;

    private Integer numLimit;

    private Integer orderTime;

    private Integer orderTimeUnit;

    private Integer isSchedule;

    private String notice;

    private String outerCourtyard;

    private String pharmaceuticalIds;
}
