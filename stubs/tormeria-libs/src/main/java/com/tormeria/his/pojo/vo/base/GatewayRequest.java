package com.tormeria.his.pojo.vo.base;

import lombok.Data;

/**
 * Stand-in for the HIS pojo library's GatewayRequest, which no registry serves: the envelope of a
 * call to the HIS gateway.
 */
@Data
public class GatewayRequest<T> {

    private String transactionId;

    private String organCode;

    private String channel;

    private String channelName;

    private String keyWord;

    private T body;
}
