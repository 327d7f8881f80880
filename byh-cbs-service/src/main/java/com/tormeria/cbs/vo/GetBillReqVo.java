/*
 * Request for bills by bank settlement date (a yyyy-MM-dd string), third-party merchant number and
 * platform app code.
 */
package com.tormeria.cbs.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetBillReqVo {

    @ApiModelProperty("银行结算日期 日期格式yyyy-MM-dd")
    private String transDate;

    @ApiModelProperty("商户号，医院某一支付方式的三方商户号")
    private String merchantSeq;

    @ApiModelProperty("平台appCode")
    private String appCode;
}
