/*
 * Declares one call that takes a doctor workbench request and returns the workbench result wrapped
 * in a typed BaseResponse.
 */
package com.tormeria.cbs.service;

import com.tormeria.cbs.model.doctor.DoctorWorkbenchReqVO;
import com.tormeria.cbs.model.doctor.DoctorWorkbenchRespVO;
import com.tormeria.framework.response.BaseResponse;

public interface DoctorWorkbenchService {

    /**
     * 这里是一个根据医生ID聚合的接口
     * @param vo
     * @return
     */
    BaseResponse<DoctorWorkbenchRespVO> polymerizeDoctorWorkbench(DoctorWorkbenchReqVO vo);
}
