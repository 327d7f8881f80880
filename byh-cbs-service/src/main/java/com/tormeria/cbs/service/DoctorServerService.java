/*
 * Declares the set and update operations for doctor service settings, both taking the same request
 * object.
 */
package com.tormeria.cbs.service;

import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.framework.response.BaseResponse;

/**
 * @Description : 医生服务设置
 */
public interface DoctorServerService {
    BaseResponse setDoctorServer(DoctorServerReqVo doctorServerReqVo);


    BaseResponse updateDoctorService(DoctorServerReqVo doctorServerReqVo);

}
