/*
 * Accepts POST hisBill/getBill with a GetBillReqVo body and returns what GetBillService produces,
 * a GatewayResponse carrying GetHisBillInfoRes.
 */
package com.tormeria.cbs.controller;

import com.tormeria.cbs.service.GetBillService;
import com.tormeria.cbs.vo.GetBillReqVo;
import com.tormeria.his.pojo.vo.base.GatewayResponse;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoRes;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 获取his账单
 */
@RestController
@RequestMapping("hisBill")
@Api(tags = "his账单")
public class HisBillController {

    private static final Logger log = LoggerFactory.getLogger(HisBillController.class);

    @Autowired
    private GetBillService getBillService;

    @ApiOperation(value = "获取his账单")
    @PostMapping(value = "getBill")
    public GatewayResponse<GetHisBillInfoRes> getHisBillInfo(@RequestBody GetBillReqVo getBillReqVo) {
        // The service's result is returned unchanged, so callers get the GatewayResponse envelope
        // the service builds rather than the BaseResponse used by the other controllers.
        return getBillService.getHisBillInfo(getBillReqVo);

    }

}
