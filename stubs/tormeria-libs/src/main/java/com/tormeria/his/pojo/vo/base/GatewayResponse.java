package com.tormeria.his.pojo.vo.base;

import lombok.Data;

/**
 * Stand-in for the HIS pojo library's GatewayResponse, which no registry serves: the envelope of a
 * HIS gateway answer, where code "1" is success.
 */
@Data
public class GatewayResponse<T> {

    private String transactionId;

    private String code;

    private String errCode;

    private String msg;

    private T data;
}
