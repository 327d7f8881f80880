/*
 * Feign client for the service at hisBill.url: it POSTs a GatewayRequest wrapping the bill query
 * as the JSON body and hands back the remote GatewayResponse.
 */
package com.tormeria.cbs.client;

import com.tormeria.his.pojo.vo.base.GatewayRequest;
import com.tormeria.his.pojo.vo.base.GatewayResponse;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoReqVo;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoRes;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(url = "${hisBill.url}", name = "his")
@Component
public interface HisBillClient {

    /**
     * The path is resolved against the hisBill.url base, and the call blocks the caller until the
     * remote side answers.
     */
    @PostMapping("bill/getHisBillInfo")
    GatewayResponse<GetHisBillInfoRes>getHisBillInfo(@RequestBody GatewayRequest<GetHisBillInfoReqVo> gatewayRequest);
}
