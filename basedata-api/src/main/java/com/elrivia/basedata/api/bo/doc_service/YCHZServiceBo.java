/*
 * Adds one @NotNull service price to BaseServiceBo. initZero sets it to BigDecimal.ZERO and
 * returns this so calls can chain.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class YCHZServiceBo extends BaseServiceBo {

    @NotNull
    private BigDecimal servicePrice;

    public YCHZServiceBo initZero(){
        this.servicePrice = BigDecimal.ZERO;
        return this;
    }
}
