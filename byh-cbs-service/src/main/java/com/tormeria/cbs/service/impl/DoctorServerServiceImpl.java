/*
 * Applies a doctor's service setting in three stages. First, a handler chosen by the request's
 * service code opens the service locally. Next, the doctor-side client saves the setting. Last, a
 * status built by the same handler is posted to a configured cloud URL. setDoctorServer and
 * updateDoctorService share this flow and differ only in which client method saves the setting.
 * Each stage after the first runs only if the one before returned code "1", and no step undoes an
 * earlier one.
 */
package com.tormeria.cbs.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.cbs.enums.CBSErrorEnum;
import com.tormeria.cbs.enums.DocServiceEnum;
import com.tormeria.cbs.factory.DoctorServerFactory;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.cbs.service.DoctorServer;
import com.tormeria.cbs.service.DoctorServerService;
import com.tormeria.doctor.cilent.DoctorWorkServiceClient;
import com.tormeria.doctor.common.bo.DoctorWorkingServiceReq;
import com.tormeria.framework.response.BaseResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Holds no per-request state: each call builds its own request objects, parameter object and
 * RestTemplate.
 */
@Service
public class DoctorServerServiceImpl implements DoctorServerService {
    private static final Logger log = LoggerFactory.getLogger(DoctorServerServiceImpl.class);
    /**
     * Returns the DoctorServer handler for a DocServiceEnum, and both public methods open and sync
     * the service through that handler.
     */
    @Autowired
    private DoctorServerFactory doctorServerFactory;
    /**
     * Doctor-side client whose response code decides whether the cloud sync runs at all.
     */
    @Autowired
    private DoctorWorkServiceClient doctorWorkServiceClient;


    // 云上医生同步服务信息的url
    @Value("${cloud.synchronize.url}")
    private String synchronizeServiceUrl;

    @Override
    public BaseResponse setDoctorServer(DoctorServerReqVo doctorServerReqVo) {
        // openServer runs before both remote calls, and nothing here reverts it if a later call
        // fails.
        DoctorServer doctorServer = doctorServerFactory.getDoctorServer(DocServiceEnum.getEnumByValue(doctorServerReqVo.getDoctorServerEnum()));
        // Built once and passed to both openServer and synchronizeService, so the local open and
        // the cloud status see the same doctor, service code, status, config, app code and organ
        // id.
        DocServiceConfigParam docServiceSetParam = toDocServiceSetParam(doctorServerReqVo);
        doctorServer.openServer(docServiceSetParam);


        // 调用医生端的设置医生服务
        DoctorWorkingServiceReq doctorWorkingServiceReq = new DoctorWorkingServiceReq();
        // The doctor-side request carries only doctor id, service code, config and status; app
        // code and organ id reach only the handler through the config param.
        doctorWorkingServiceReq.setDoctorId(doctorServerReqVo.getDoctorId());
        // The service code sent is the enum value, e.g. "51110" for YLTTW.
        doctorWorkingServiceReq.setServiceCode(doctorServerReqVo.getDoctorServerEnum());
        doctorWorkingServiceReq.setServiceInfo(doctorServerReqVo.getServerConfig());
        doctorWorkingServiceReq.setStatus(doctorServerReqVo.getAuthStatus());
        log.info("医生端设置服务信息入参:{}", JSON.toJSONString(doctorWorkingServiceReq));

        BaseResponse baseResponse = doctorWorkServiceClient.saveDoctorServiceAccess(doctorWorkingServiceReq);
        log.info("医生端设置服务返回信息:{}", JSON.toJSONString(baseResponse));

        // Only code "1" counts as success. Any other code returns an error response and skips the
        // cloud sync, but openServer has already run.
        if (!baseResponse.getCode().equals("1")) {
            log.error("医生端设置医生服务失败:{}", JSON.toJSONString(doctorServerReqVo));
            return BaseResponse.error(CBSErrorEnum.DOCTOR_SERVICE_ERROR.getMsg());
        }
        log.info("=====开始调用云上医生同步服务信息======");
        // The body posted to the cloud comes from the handler rather than straight from the
        // request, so its shape depends on which DoctorServer the factory picked.
        InDoServiceStatus inDoServiceStatus = doctorServer.synchronizeService(docServiceSetParam);
        log.info("=====调用云上医生同步服务信息入参:{}", JSON.toJSONString(doctorServerReqVo));

        // A new RestTemplate with default settings is built on every call.
        RestTemplate restTemplate = new RestTemplate();
        // RestTemplate's default error handler throws on 4xx and 5xx replies, so those surface as
        // exceptions here rather than as a non-"1" code.
        BaseResponse response = restTemplate.postForObject(synchronizeServiceUrl, inDoServiceStatus, BaseResponse.class);

        log.info("调用云上医生同步服务信息返回信息:{}", JSON.toJSONString(response));
        // A null body or a code other than "1" throws instead of returning an error response. By
        // then the doctor side already holds the change.
        if (response != null && response.getCode().equals("1")){
            // Success is returned only after both the doctor side and the cloud have reported code
            // "1".
            return BaseResponse.success();
        }else {
            log.error("调用云上医生同步服务信息失败,入参:{},错误代码:{}",JSON.toJSONString(inDoServiceStatus),JSON.toJSONString(response));
            throw new RuntimeException("调用云上医生同步服务信息失败");
        }



    }

    /**
     * Repeats the steps of setDoctorServer one for one, so a change to the shared flow has to be
     * made in both methods.
     */
    @Override
    public BaseResponse updateDoctorService(DoctorServerReqVo doctorServerReqVo) {
        DoctorServer doctorServer = doctorServerFactory.getDoctorServer(DocServiceEnum.getEnumByValue(doctorServerReqVo.getDoctorServerEnum()));
        DocServiceConfigParam docServiceSetParam = toDocServiceSetParam(doctorServerReqVo);
        // As in setDoctorServer, the handler opens the service before either remote call and is
        // not reverted if one fails.
        doctorServer.openServer(docServiceSetParam);
        // 调用医生端的设置医生服务
        DoctorWorkingServiceReq doctorWorkingServiceReq = new DoctorWorkingServiceReq();
        doctorWorkingServiceReq.setDoctorId(doctorServerReqVo.getDoctorId());
        doctorWorkingServiceReq.setServiceCode(doctorServerReqVo.getDoctorServerEnum());
        doctorWorkingServiceReq.setServiceInfo(doctorServerReqVo.getServerConfig());
        doctorWorkingServiceReq.setStatus(doctorServerReqVo.getAuthStatus());
        log.info("医生端设置服务信息入参:{}", JSON.toJSONString(doctorWorkingServiceReq));
        // This calls saveDoctorWorkService where setDoctorServer calls saveDoctorServiceAccess.
        // The rest of the flow, including the order of steps, is the same.
        BaseResponse baseResponse = doctorWorkServiceClient.saveDoctorWorkService(doctorWorkingServiceReq);
        log.info("医生端设置服务返回信息:{}", JSON.toJSONString(baseResponse));
        if (!baseResponse.getCode().equals("1")) {
            // Unlike setDoctorServer, this failure log records the doctor-side request built above
            // rather than the incoming request object.
            log.error("医生端设置医生服务失败:{}", JSON.toJSONString(doctorWorkingServiceReq));
            return BaseResponse.error(CBSErrorEnum.DOCTOR_SERVICE_ERROR.getMsg());
        }

        log.info("=====开始调用云上医生同步服务信息======");
        InDoServiceStatus inDoServiceStatus = doctorServer.synchronizeService(docServiceSetParam);
        log.info("=====调用云上医生同步服务信息入参:{}", JSON.toJSONString(doctorServerReqVo));

        RestTemplate restTemplate = new RestTemplate();
        // Posts to the same configured URL as setDoctorServer, so set and update look the same to
        // the cloud side apart from the body the handler builds.
        BaseResponse response = restTemplate.postForObject(synchronizeServiceUrl, inDoServiceStatus, BaseResponse.class);

        log.info("调用云上医生同步服务信息返回信息:{}", JSON.toJSONString(response));
        // On failure this throws, as in setDoctorServer, after the doctor side has been updated.
        if (response != null && response.getCode().equals("1")){
            return BaseResponse.success();
        }else {
            log.error("调用云上医生同步服务信息失败,入参:{},错误代码:{}",JSON.toJSONString(inDoServiceStatus),JSON.toJSONString(response));
            throw new RuntimeException("调用云上医生同步服务信息失败");
        }

    }

    /**
     * Copies six fields one to one from the request; the service code is the same value the
     * handler was chosen by, and the status comes from the request's auth status.
     */
    private DocServiceConfigParam toDocServiceSetParam(DoctorServerReqVo doctorServerReqVo) {
        DocServiceConfigParam docServiceSetParam = new DocServiceConfigParam();
        docServiceSetParam.setDoctorId(doctorServerReqVo.getDoctorId());
        docServiceSetParam.setServiceCode(doctorServerReqVo.getDoctorServerEnum());
        docServiceSetParam.setStatus(doctorServerReqVo.getAuthStatus());
        docServiceSetParam.setServiceConfig(doctorServerReqVo.getServerConfig());
        docServiceSetParam.setAppCode(doctorServerReqVo.getAppCode());
        docServiceSetParam.setOrganId(doctorServerReqVo.getOrganId());
        return docServiceSetParam;
    }
}
