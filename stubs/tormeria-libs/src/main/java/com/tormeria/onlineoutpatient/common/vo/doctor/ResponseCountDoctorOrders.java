package com.tormeria.onlineoutpatient.common.vo.doctor;

import lombok.Data;

/**
 * Stand-in for the online outpatient service's order counts, which no registry serves.
 */
@Data
public class ResponseCountDoctorOrders {

    private Integer inService;

    private Integer totalOrders;
}
