/*
 * Declares a Feign HTTP client whose base URL comes from the zhjy.url property. Each of its three
 * methods sends a GET with a list of ids as a repeated query parameter and returns the bills
 * wrapped in BaseResponse. Spring builds the implementation at startup.
 */
package com.tormeria.cbs.client;

import com.tormeria.cbs.vo.BillRespVo;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 挂号
 */
@FeignClient(url = "${zhjy.url}", name = "zhjy")
@Component
public interface GhClient {

    /**
     * 挂号 bills, sent under the query name receptIdList; getZyyjj below sends receiptIdList
     * instead, so each name must match what its remote endpoint reads.
     */
    @GetMapping("appointment/api/v1/appoint/bill/getBillByReceptId")
    BaseResponse<List<BillRespVo>> getGh(@RequestParam("receptIdList") List<String> receptIdList);

    /**
     * 门诊缴费
     */
    @GetMapping("/medical/api/v1/outpatient/bill/getBillByReceptId")
    BaseResponse<List<BillRespVo>> getMzjf(@RequestParam("receptIdList") List<String> receptIdList);

    /**
     * 住院预交金
     */
    @GetMapping("medical/api/v1/outpatient/bill/hospitalReconciliation")
    BaseResponse<List<BillRespVo>> getZyyjj(@RequestParam("receiptIdList") List<String> receiptIdList);
}
