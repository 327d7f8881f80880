package com.tormeria.cbs.service;

import com.tormeria.cbs.model.doctor.BatchServiceConfigReqVo;
import com.tormeria.cbs.model.doctor.DocServiceManageReqVo;
import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * 医生服务管理
 */
public interface DocServiceManageService {

    /**
     * 设置医生服务
     * @param doctorServerReqVo
     * @return
     * */
    BaseResponse setDoctorService(DoctorServerReqVo doctorServerReqVo);

    /**
     * 更新开通的服务
     * @param doctorServerReqVo
     * @return com.tormeria.framework.response.BaseResponse
     */
    BaseResponse updateDoctorService(DoctorServerReqVo doctorServerReqVo);

    /**
     * 批量保存开通服务
     * @param batchServiceConfigReqVo
     * @return com.tormeria.framework.response.BaseResponse
     */
    BaseResponse batchSetDoctorService(BatchServiceConfigReqVo batchServiceConfigReqVo);

    /**
     * 保存服务
     *
     * @param docServiceManageReqVo
     * @return
     */
    BaseResponse manageDocService(DocServiceManageReqVo docServiceManageReqVo);

    /**
     * 修改服务
     *
     * @param docServiceManageReqVo
     * @return
     */
    BaseResponse editDocService(DocServiceManageReqVo docServiceManageReqVo);

    /**
     * 批量开通服务
     *
     * @param docServiceManageReqVoList
     * @return
     */
    BaseResponse batchOpenService(List<DocServiceManageReqVo> docServiceManageReqVoList);

}
