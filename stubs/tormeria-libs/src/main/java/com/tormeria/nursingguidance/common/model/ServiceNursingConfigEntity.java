package com.tormeria.nursingguidance.common.model;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Stand-in for the nursing guidance service's service config, which no registry serves.
 */
@Data
public class ServiceNursingConfigEntity {

    private String doctorId;

    private String organId;

    private String deptId;

    private String appCode;

    private BigDecimal amPrice;

    private BigDecimal pmPrice;

    private BigDecimal weekendPrice;

    private String amTimeStart;

    private String amTimeEnd;

    private String pmTimeStart;

    private String pmTimeEnd;

    private String nightTimeStart;

    private String nightTimeEnd;

    private Integer servTime;

    private Integer numLimit;

    private Integer dailyLimit;

    private Date createTime;
}
