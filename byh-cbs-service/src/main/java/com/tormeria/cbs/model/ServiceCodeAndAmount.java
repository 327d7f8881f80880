package com.tormeria.cbs.model;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 服务费: a fee code and its amount.
 */
@Data
public class ServiceCodeAndAmount {

    private String serviceCode;

    private BigDecimal amount;
}
