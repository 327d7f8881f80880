package com.tormeria.doctor.common.bo;

import lombok.Data;

/**
 * Stand-in for the doctor service's working-service request, which no registry serves.
 */
@Data
public class DoctorWorkingServiceReq {

    private Long doctorId;

    private String serviceCode;

    private String serviceInfo;

    private Integer status;
}
