/*
 * Differs from the follow request by carrying the resolved patient id and a user id instead of
 * credential data, plus a status byte documented with 1 meaning followed.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云上医患关系: the follow relation sent to the cloud doctor base-data service.
 */
@Data
public class DoctorPatientRelationVo {

    @ApiModelProperty("医生id")
    private Long doctorId;

    @ApiModelProperty("平台code")
    private String appCode;

    @ApiModelProperty("分组id")
    private Long groupId;

    @ApiModelProperty("患者id")
    private Long patientId;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("状态 1:关注")
    private Byte status;

    @ApiModelProperty("用户id")
    private String userId;
}
