/*
 * Carries one settled bill: the payment channel's serial number, the HIS settlement id and the
 * business type code.
 */
package com.tormeria.cbs.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BillRespVo {

    @ApiModelProperty("支付渠道流水号")
    private String payBillNo;

    @ApiModelProperty("HIS结算唯一标识")
    private String receiptId;

    @ApiModelProperty("业务类型1挂号，2门诊缴费，3住院缴费")
    private String businessType;
}
