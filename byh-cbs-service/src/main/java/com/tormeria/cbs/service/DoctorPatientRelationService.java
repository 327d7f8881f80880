/*
 * Declares a single operation that saves a doctor-patient relation from a request value object and
 * reports the outcome as a BaseResponse.
 */
package com.tormeria.cbs.service;

import com.tormeria.cbs.model.DoctorPatientRelationReqVo;
import com.tormeria.framework.response.BaseResponse;

/**
 * @ClassName : DoctorPatientRelationService
 * @Description : 保存医生患者关注信息接口
 */
public interface DoctorPatientRelationService {

    BaseResponse saveDoctorPatientRelation(DoctorPatientRelationReqVo docPatReqVo);
}
