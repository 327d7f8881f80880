/*
 * Carries organ id, doctor id and platform code for a prescription statistics query, with Lombok
 * generating accessors.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Both ids are primitive int, so an id missing from the input stays 0 instead of null, and
 * required = true is only documentation.
 */
@ApiModel(value = "处方数据统计req")
@Data
public class PrescriptionReqVO {
    /**
     * 医院id
     */
    @ApiModelProperty(value = "医院id", required = true)
    private int organId;

    /**
     * 医生id
     */
    @ApiModelProperty(value = "医生id", required = true)
    private int doctorId;

    /**
     * 平台code
     */
    @ApiModelProperty("平台code")
    private String appCode;
}
