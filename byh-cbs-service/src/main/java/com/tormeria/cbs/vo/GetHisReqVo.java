/*
 * Request pairing an HIS invoice id with a third-party serial number.
 */
package com.tormeria.cbs.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GetHisReqVo {

    @ApiModelProperty("his发票id")
    private String prtRowId;

    @ApiModelProperty("三方流水号")
    private String bankTranSerNo;
}
