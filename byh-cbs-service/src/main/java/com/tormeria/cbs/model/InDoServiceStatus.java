package com.tormeria.cbs.model;

import lombok.Data;

import java.util.List;

/**
 * 同步到医生服务的服务状态: the doctor, the service code as group code, the status (1 open, -1
 * closed) and the fee list of priced services.
 */
@Data
public class InDoServiceStatus {

    private Long doctorId;

    private String groupCode;

    private Integer status;

    private List<ServiceCodeAndAmount> list;
}
