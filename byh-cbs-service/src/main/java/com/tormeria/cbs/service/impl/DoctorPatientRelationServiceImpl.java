/*
 * Checks that a patient exists in the patient service and that the submitted name matches, then
 * records a doctor–patient follow relation in the cloud. The patient is looked up by credential
 * number and type. The relation is built from the request's app, doctor and group ids plus the
 * patient's own id and name, posted as JSON, and the cloud's parsed reply is returned. Failures
 * come back as error responses rather than exceptions.
 */
package com.tormeria.cbs.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.card.client.PatientServiceClient;
import com.tormeria.card.common.vo.GetPatientInfoByCrednoAndTypeReqVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.cbs.model.DoctorPatientRelationReqVo;
import com.tormeria.cbs.model.doctor.DoctorPatientRelationVo;
import com.tormeria.cbs.service.DoctorPatientRelationService;
import com.tormeria.cbs.util.HxHttpClient;
import com.tormeria.framework.response.BaseResponse;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DoctorPatientRelationServiceImpl implements DoctorPatientRelationService {

    private static final Logger log = LoggerFactory.getLogger(DoctorPatientRelationServiceImpl.class);
    /**
     * The endpoint path is appended to this value with no separator, so the configured domain must
     * end with a slash.
     */
    @Value("${cloud.domain}")
    private String domain;
    @Autowired
    private PatientServiceClient patientServiceClient;

    @Override
    public BaseResponse saveDoctorPatientRelation(DoctorPatientRelationReqVo doctorPatientRelationReqVo) {
        GetPatientInfoByCrednoAndTypeReqVO reqVO = new GetPatientInfoByCrednoAndTypeReqVO();
        reqVO.setCredNo(doctorPatientRelationReqVo.getCardNum());
        reqVO.setCredTypeCode(doctorPatientRelationReqVo.getCardType());
        log.info("调用患者服务查询患者入参[{}]", JSON.toJSONString(reqVO));
        BaseResponse<PatientInfoRespVO> patientResponse = patientServiceClient.getpatientinfobycrednoAndType(reqVO);
        log.info("调用患者服务查询患者信息返回[{}]", JSON.toJSONString(patientResponse));
        // A null reply from the patient client skips straight to the generic failure at the end. A
        // reply whose data is null means the patient was not found.
        if (Objects.nonNull(patientResponse)) {
            PatientInfoRespVO patientInfo = patientResponse.getData();
            if (Objects.isNull(patientInfo)) {
                return BaseResponse.error("当前患者不存在,请核对后添加");
            }
            // The stored name must match the submitted name exactly under String.equals, including
            // case and spacing, or nothing is saved.
            if (!patientInfo.getName().equals(doctorPatientRelationReqVo.getPatientName())) {
                return BaseResponse.error("用户姓名与身份信息不一致,请核对后重试");
            }
            DoctorPatientRelationVo doctorPatientRelationReq = new DoctorPatientRelationVo();
            doctorPatientRelationReq.setAppCode(doctorPatientRelationReqVo.getAppCode());
            doctorPatientRelationReq.setDoctorId(doctorPatientRelationReqVo.getDoctorId());
            doctorPatientRelationReq.setGroupId(doctorPatientRelationReqVo.getGroupId());
            // The id and name sent to the cloud come from the patient service's record, not from
            // the request.
            doctorPatientRelationReq.setPatientId(Long.valueOf(patientInfo.getPatientId()));
            doctorPatientRelationReq.setPatientName(patientInfo.getName());
            // Every relation created here gets status 1 and user id "0".
            doctorPatientRelationReq.setStatus((byte) 1);
            doctorPatientRelationReq.setUserId("0");
            // Any exception while serialising, posting or parsing is logged and turned into a
            // single generic error response.
            try {
                log.info("调用云上添加关注患者入参[{}]", JSON.toJSONString(doctorPatientRelationReq));
                String doctorFocusUrl = domain + "cloud/doctorbasedata/doc_patient_relation/saveDoctorPatientRelation";
                String result =HxHttpClient.post(doctorFocusUrl, JSON.toJSONString(doctorPatientRelationReq));
                log.info("调用云上添加关注患者返回[{}]", result);
                // The cloud's code and message pass through unchanged after being parsed into
                // BaseResponse.
                return JSON.parseObject(result,BaseResponse.class);
            } catch (Exception e) {
                log.error("调用云上添加关注失败",e);
                return BaseResponse.error("调用云上添加关注失败");
            }
        }
        return BaseResponse.error("调用患者服务查询患者信息失败");
    }
}
