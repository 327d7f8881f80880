/*
 * Adds a service price and a registration fee, both marked @NotNull, to BaseServiceBo. initZero
 * sets both to BigDecimal.ZERO and returns this so calls can chain.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class WLMZServiceBo extends BaseServiceBo {

    @NotNull
    private BigDecimal servicePrice;
    @NotNull
    private BigDecimal registrationFee;


    public WLMZServiceBo initZero(){
        this.servicePrice = BigDecimal.ZERO;
        this.registrationFee = BigDecimal.ZERO;
        return this;
    }
}
