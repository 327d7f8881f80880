/*
 * The input for setting one doctor service. It names the doctor, hospital, platform, service code,
 * an action status, a config string, a remark and the departments where the doctor sees patients.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "配置服务信息的入参")
public class DocServiceConfigParam {

    /**
     * 医生Id
     */
    @ApiModelProperty(value = "医生Id")
    private Long doctorId;
    /**
     * 服务code
     */
    @ApiModelProperty(value = "服务code")
    private String serviceCode;
    /**
     * 操作：1：开通、2：关闭
     */
    @ApiModelProperty(value = "操作 1：开通 2：关闭")
    private int status;
    /**
     * 医院id
     */
    @ApiModelProperty(value = "医院id")
    private Long organId;
    /**
     * 服务配置信息
     */
    @ApiModelProperty(value = "服务配置信息")
    private String serviceConfig;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 平台code
     */
    @ApiModelProperty(value = "平台code")
    private String appCode;

    /**
     * 坐诊科室
     */
    @ApiModelProperty(value = "坐诊科室")
    private List<Long> deptId;

}
