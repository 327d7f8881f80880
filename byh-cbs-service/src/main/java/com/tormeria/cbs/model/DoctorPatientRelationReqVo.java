/*
 * A doctor's request to follow a patient, naming the doctor and platform, an optional group, and
 * the patient's name and credential. The required flags on @ApiModelProperty only document the
 * API; nothing here enforces them.
 */
package com.tormeria.cbs.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 医生关注患者请求: the patient is found by credential, and the name must match.
 */
@Data
public class DoctorPatientRelationReqVo {

    @ApiModelProperty(value = "医生id", required = true)
    private Long doctorId;

    @ApiModelProperty(value = "平台code", required = true)
    private String appCode;

    @ApiModelProperty(value = "分组id")
    private Long groupId;

    @ApiModelProperty(value = "患者姓名", required = true)
    private String patientName;

    @ApiModelProperty(value = "证件号", required = true)
    private String cardNum;

    @ApiModelProperty(value = "证件类型", required = true)
    private String cardType;
}
