/*
 * Adds a service fee and an accompanying-care fee to the base service settings, both required
 * non-null; initZero sets both to BigDecimal.ZERO and returns the same object for chaining.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class YLTHZServiceBo extends BaseServiceBo {

    /** 服务费 **/
    @NotNull
    private BigDecimal servicePrice;

    /** 陪护费 **/
    @NotNull
    private BigDecimal accompanyPrice;

    public YLTHZServiceBo initZero(){
        this.servicePrice = BigDecimal.ZERO;
        this.accompanyPrice = BigDecimal.ZERO;
        return this;
    }
}
