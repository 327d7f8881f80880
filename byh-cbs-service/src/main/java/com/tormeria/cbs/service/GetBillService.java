/*
 * Declares one call that fetches HIS bill information for a bill request, wrapped in a
 * GatewayResponse.
 */
package com.tormeria.cbs.service;

import com.tormeria.cbs.vo.GetBillReqVo;
import com.tormeria.his.pojo.vo.base.GatewayResponse;
import com.tormeria.his.pojo.vo.bill.GetHisBillInfoRes;

public interface GetBillService {
    GatewayResponse<GetHisBillInfoRes> getHisBillInfo(GetBillReqVo getBillReqVo);

}
