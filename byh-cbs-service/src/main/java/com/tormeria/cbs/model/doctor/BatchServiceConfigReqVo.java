package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 医生服务权限批量设置 请求体
 */
@Data
public class BatchServiceConfigReqVo {

    /**
     * 医生服务类别
     */
    @ApiModelProperty(value = "医生服务类别")
    private String doctorServerEnum;

    /**
     * 权限状态
     */
    @ApiModelProperty(value = "权限状态", required = true)
    private Integer authStatus;

    /**
     * 服务配置
     */
    @ApiModelProperty(value = "服务配置")
    private String serverConfig;

    /**
     * 职称code
     */
    @ApiModelProperty(value = "职称code", required = true)
    private String professionCode;

    /**
     * 平台code
     */
    @ApiModelProperty(value = "平台code", required = true)
    private String appCode;

    /**
     * 医院id
     */
    @ApiModelProperty(value = "医院id", required = true)
    private Long organId;


}
