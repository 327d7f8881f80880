package com.tormeria.onlineoutpatient.common.vo.doctor;

import lombok.Data;

/**
 * Stand-in for the online outpatient service's order count query, which no registry serves.
 */
@Data
public class RequestCountDoctorOrders {

    private Long organId;

    private Long doctorId;

    private String appCode;
}
