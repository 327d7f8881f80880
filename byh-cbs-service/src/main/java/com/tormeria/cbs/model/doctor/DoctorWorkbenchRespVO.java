package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Counters default to 0, so an unset count is sent as 0, not null. Fields marked hidden are left
 * out of the Swagger docs but are still serialized.
 */
@ApiModel(value = "医生工作台数据统计resp")
@Data
public class DoctorWorkbenchRespVO {
    /**
     * 医院id
     */
    @ApiModelProperty("医院id")
    private Long organId;

    /**
     * 医生id
     */
    @ApiModelProperty("医生id")
    private Long doctorId;

    /**
     * 平台code
     */
    @ApiModelProperty("平台code")
    private String appCode;

    /**
     * 处方数
     */
    @ApiModelProperty("处方数")
    private Integer prescriptionNumber = 0;

    /**
     * 远程会诊数
     */
    @ApiModelProperty("远程会诊,远程会诊所有待签署+待支付+待接诊的订单")
    private Integer doctorConsultationNumber = 0;

    /**
     * 已完成的远程会诊数
     */
    @ApiModelProperty(value = "远程会诊所有已完成的订单",hidden = true)
    private Integer finishConsultationNumber = 0;

    /**
     * 患者数
     */
    @ApiModelProperty("患者数")
    private Integer patientNumber = 0;

    /**
     * 在线咨询数
     */
    @ApiModelProperty("在线咨询数")
    private Integer onlineConsultingNumber = 0;

    /**
     * 累计诊疗数
     */
    @ApiModelProperty("累计诊疗数")
    private Integer treatmentCountNumber = 0;

    /**
     * 所有在线咨询数
     */
    @ApiModelProperty(value = "所有在线咨询数",hidden = true)
    private Integer totalOrders = 0;

}
