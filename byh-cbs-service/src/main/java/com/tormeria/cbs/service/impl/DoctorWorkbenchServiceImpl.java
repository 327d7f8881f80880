/*
 * Builds the doctor workbench summary by querying four sources in turn and copying their counts
 * into one response object. The sources are a prescription count (POST), remote consultation
 * statistics (GET), a followed-patient count (GET) and online consultation order counts (admission
 * client). Each HTTP source is used only when it answers with code "1", so a failed or null reply
 * leaves its fields at their defaults. The static helpers doJsonPost and doJsonGet wrap
 * HxHttpClient and turn any exception into null, which the callers check. The treatment total is
 * derived from two fields filled earlier, so it must be computed last.
 */
package com.tormeria.cbs.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.cbs.model.doctor.DoctorWorkbenchReqVO;
import com.tormeria.cbs.model.doctor.DoctorWorkbenchRespVO;
import com.tormeria.cbs.model.doctor.PrescriptionReqVO;
import com.tormeria.cbs.service.DoctorWorkbenchService;
import com.tormeria.cbs.util.HxHttpClient;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.onlineoutpatient.cilent.AdmissionCilent;
import com.tormeria.onlineoutpatient.common.vo.doctor.RequestCountDoctorOrders;
import com.tormeria.onlineoutpatient.common.vo.doctor.ResponseCountDoctorOrders;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DoctorWorkbenchServiceImpl implements DoctorWorkbenchService {

    private static final Logger log = LoggerFactory.getLogger(DoctorWorkbenchServiceImpl.class);

    /**
     * These three relative paths are appended to domainUrl, so they have no leading slash and rely
     * on the configured domain ending in one.
     */
    private String prescriptionUrl="cloud/medicalcloud/api/prescription/v1/count";

    private String patientUrl ="cloud/doctorbasedata/doc_patient_relation/getDoctorFocusCount";

    private String doctorConsultationUrl="cloud/consultation/api/v1/consultation/statistic/getStatistic";
    @Value("${cloud.domain}")
    private String domainUrl;

    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public BaseResponse<DoctorWorkbenchRespVO> polymerizeDoctorWorkbench(DoctorWorkbenchReqVO doctorWorkbenchReqVO) {
        log.info("=====查询医生工作台,入参:{}", JSON.toJSONString(doctorWorkbenchReqVO));
        DoctorWorkbenchRespVO respVO = new DoctorWorkbenchRespVO();

        //处方服务
        PrescriptionReqVO prescriptionReqVO = new PrescriptionReqVO();
        // The prescription request takes int ids, so the workbench request's ids are narrowed with
        // intValue().
        prescriptionReqVO.setOrganId(doctorWorkbenchReqVO.getOrganId().intValue());
        prescriptionReqVO.setDoctorId(doctorWorkbenchReqVO.getDoctorId().intValue());
        prescriptionReqVO.setAppCode(doctorWorkbenchReqVO.getAppCode());
        BaseResponse<Map<String, Object>> baseResponse1 = doJsonPost(
                prescriptionReqVO,
                domainUrl + prescriptionUrl);
        log.info("调用处方服务信息返回信息:{}", JSON.toJSONString(baseResponse1));
        // Throughout this class, "1" is the success code. A null reply, meaning doJsonPost caught
        // an exception, leaves the prescription number unset.
        if (baseResponse1 != null && baseResponse1.getCode().equals("1")) {
            Map<String, Object> map1 = baseResponse1.getData();
            if (map1.containsKey("workTableCount")) {
                // The count is cast directly to Integer, so the service has to send it as a JSON
                // number that fits in an int.
                Integer total = (Integer)map1.get("workTableCount");
                respVO.setPrescriptionNumber(total.intValue());
            }
        }

        //远程会诊服务
        String doctorConsultationUrls = domainUrl + doctorConsultationUrl +"?doctorId=" +doctorWorkbenchReqVO.getDoctorId();
        // The two consultation counts are read independently, so a reply carrying only one key
        // still fills that one field.
        BaseResponse<Map<String, Object>> baseResponse2= doJsonGet(doctorConsultationUrls);
        log.info("调用远程会诊服务信息返回信息:{}", JSON.toJSONString(baseResponse2));
        if (baseResponse2 != null && baseResponse2.getCode().equals("1")){
            Map<String, Object> map2 = baseResponse2.getData();
            if (map2.containsKey("consultationNumber")) {
                Integer total = (Integer)map2.get("consultationNumber");
                respVO.setDoctorConsultationNumber(total.intValue());
            }
            if (map2.containsKey("finishConsultationNumber")) {
                Integer total = (Integer)map2.get("finishConsultationNumber");
                respVO.setFinishConsultationNumber(total.intValue());
            }
        }

        //医患关系服务
        String patientUrls = domainUrl + patientUrl +"?appCode=" +doctorWorkbenchReqVO.getAppCode()+
                "&doctorId=" +doctorWorkbenchReqVO.getDoctorId();
        BaseResponse baseResponse3= doJsonGet(patientUrls);
        log.info("调用医患关系服务信息返回信息:{}", JSON.toJSONString(baseResponse3));
        // Here the reply's data is the follow count itself rather than a map, which is why the raw
        // BaseResponse type and a direct Integer cast are used.
        if (baseResponse3 != null && baseResponse3.getCode().equals("1") && baseResponse3.getData()!= null) {
            respVO.setPatientNumber((Integer) baseResponse3.getData());
        }

        //在线问诊
        RequestCountDoctorOrders reqVo = new RequestCountDoctorOrders();
        // copyProperties copies only the properties whose names and types match, so the
        // order-count request gets just the fields it shares with the workbench request.
        BeanUtils.copyProperties(doctorWorkbenchReqVO,reqVo);
        // This call has no try block around it, so an exception here propagates and no summary is
        // returned.
        BaseResponse<ResponseCountDoctorOrders> response=admissionCilent.countDoctorOrders(reqVo);
        log.info("调用在线问诊服务信息返回信息:{}", response);
        if (response.getCode().equals("1")&& response.getData()!=null) {
            respVO.setOnlineConsultingNumber(response.getData().getInService());//进行中总数
            respVO.setTotalOrders(response.getData().getTotalOrders());//接诊总数量
        }
        //诊疗总数
        // The treatment total is accepted online orders plus finished consultations. For example,
        // 12 + 3 = 15. Prescriptions, patients and in-service orders are not part of it, and a
        // failed source contributes its default value.
        respVO.setTreatmentCountNumber(respVO.getTotalOrders() + respVO.getFinishConsultationNumber());
        log.info("-*-*-*-*-*工作台数据返回信息:{}",respVO);
        return BaseResponse.success(respVO);
    }

    //post请求
    public static BaseResponse doJsonPost(Object param, String url) {
        try {
            log.info("post调用云上入参[{}]", url, JSON.toJSONString(param));
            String response = HxHttpClient.post(url, JSON.toJSONString(param));
            log.info("post调用云上路径返回[{}]", response);
            return JSON.parseObject(response, BaseResponse.class);
        } catch (Exception e) {
            log.error("远程调用出错", e);
            return null;
        }
    }

    //Get请求
    public static BaseResponse doJsonGet(String url) {
        try {
            log.info("get调用云上url[{}]", url);
            String response = HxHttpClient.get(url);
            log.info("get调用云上路径返回[{}]", response);
            return JSON.parseObject(response, BaseResponse.class);
        } catch (Exception e) {
            log.error("远程调用出错", e);
            return null;
        }
    }
}
