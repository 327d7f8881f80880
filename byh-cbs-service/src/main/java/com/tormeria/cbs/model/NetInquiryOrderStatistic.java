/*
 * Carries three online-inquiry order counts. Lombok @Data generates the accessors, and because the
 * counts are Integer, any unset count stays null.
 */
package com.tormeria.cbs.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class NetInquiryOrderStatistic {

    //所有待接诊订单数
    @ApiModelProperty(value = "所有待接诊订单数")
    private Integer toProcessed;

    //所有咨询中的订单数
    @ApiModelProperty(value = "所有咨询中的订单数")
    private Integer inService;

    //完成在线咨询
    @ApiModelProperty(value = "完成在线咨询")
    private Integer completeOrders;

}
