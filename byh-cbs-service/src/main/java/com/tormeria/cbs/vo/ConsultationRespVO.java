/*
 * Serializable holder for three consultation order counts: pending, finished and in progress, each
 * an Integer that may be null.
 */
package com.tormeria.cbs.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ConsultationRespVO implements Serializable {

    @ApiModelProperty("待处理订单数")
    private Integer  ConsultationNumber;

    @ApiModelProperty("已完成订单数")
    private Integer  FinishConsultationNumber;

    @ApiModelProperty("会诊中订单数")
    private Integer  ConductConsultationNumber;




}
