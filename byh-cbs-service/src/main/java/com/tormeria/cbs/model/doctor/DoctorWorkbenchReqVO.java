/*
 * Carries the organ id, doctor id and platform code that scope a doctor workbench statistics
 * query; Lombok @Data generates accessors, and the @NotNull rules only reject nulls where Bean
 * Validation is run on the object.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "医生工作台数据统计req")
@Data
public class DoctorWorkbenchReqVO {
    /**
     * 医院id
     */
    @ApiModelProperty(value = "医院id", required = true)
    @NotNull(message = "organId不能为空")
    private Long organId;

    /**
     * 医生id
     */
    @NotNull(message = "doctorId不能为空")
    @ApiModelProperty(value = "医生id", required = true)
    private Long doctorId;

    /**
     * 平台code
     */
    @NotNull(message = "appCode不能为空")
    @ApiModelProperty("平台code")
    private String appCode;
}
