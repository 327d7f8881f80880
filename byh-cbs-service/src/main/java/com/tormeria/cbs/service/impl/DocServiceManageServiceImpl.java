/*
 * Entry point for configuring doctors' services. Single set and update calls go straight to
 * DoctorServerService; batchSetDoctorService expands one request to every doctor returned by the
 * base-data lookup and reuses the single set. manageDocService and editDocService share
 * handleDocService, which picks a handler by service code, validates, syncs to the business side
 * and then calls the manage-side or doctor-side cloud sync passed in as a method reference. Batch
 * methods stop at the first response whose code is not "1", leaving earlier items applied.
 */
package com.tormeria.cbs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.config.RemoteUrls;
import com.tormeria.cbs.enums.CBSErrorEnum;
import com.tormeria.cbs.enums.DocServiceEnum;
import com.tormeria.cbs.factory.DocServiceFactory;
import com.tormeria.cbs.model.doctor.BatchServiceConfigReqVo;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.model.doctor.DocServiceManageReqVo;
import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.cbs.model.doctor.OrganProfessionDoctorReqVo;
import com.tormeria.cbs.service.DocServiceManageService;
import com.tormeria.cbs.service.DoctorServerService;
import com.tormeria.cbs.service.handler.DocServiceHandler;
import com.tormeria.framework.response.BaseResponse;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DocServiceManageServiceImpl implements DocServiceManageService {

    private static final Logger log = LoggerFactory.getLogger(DocServiceManageServiceImpl.class);

    // 医生基础服务按医院和职称查询医生
    private String organProfessionDoctorUrl = "cloud/doctorbasedata/doctor/getOrganProfessionDoctor";

    @Autowired
    private DocServiceFactory docServiceFactory;

    @Autowired
    private DoctorServerService doctorServerService;

    /**
     * Gives the domain that organProfessionDoctorUrl is appended to.
     */
    @Autowired
    private RemoteUrls remoteUrls;

    /**
     * Passes straight through; no handler validation runs on this path.
     */
    @Override
    public BaseResponse setDoctorService(DoctorServerReqVo doctorServerReqVo) {
        return doctorServerService.setDoctorServer(doctorServerReqVo);
    }

    @Override
    public BaseResponse updateDoctorService(DoctorServerReqVo doctorServerReqVo) {
        return doctorServerService.updateDoctorService(doctorServerReqVo);
    }

    /**
     * Asks the doctor base-data service for the doctors of the title in the hospital, then sets the
     * service for each of them; the first failure is answered.
     */
    @Override
    public BaseResponse batchSetDoctorService(BatchServiceConfigReqVo batchServiceConfigReqVo) {
        OrganProfessionDoctorReqVo organProfessionDoctorReqVo = new OrganProfessionDoctorReqVo();
        // The single organ is sent as a one-element list.
        organProfessionDoctorReqVo.setOrganIds(Collections.singletonList(batchServiceConfigReqVo.getOrganId()));
        organProfessionDoctorReqVo.setProfessionCode(batchServiceConfigReqVo.getProfessionCode());
        BaseResponse doctorResponse = DoctorWorkbenchServiceImpl.doJsonPost(organProfessionDoctorReqVo,
                remoteUrls.getDomain() + organProfessionDoctorUrl);
        // A null answer, a code other than "1" or missing data all end the batch before any doctor
        // is touched.
        if (Objects.isNull(doctorResponse) || !"1".equals(doctorResponse.getCode()) || Objects.isNull(doctorResponse.getData())) {
            log.error("查询职称医生失败:{}", JSON.toJSONString(doctorResponse));
            return BaseResponse.error("查询职称医生失败");
        }
        // Data is serialised and parsed again so each doctor can be read by key whatever type it
        // arrived as; an empty list sets nothing and answers success.
        for (JSONObject doctor : JSON.parseArray(JSON.toJSONString(doctorResponse.getData()), JSONObject.class)) {
            DoctorServerReqVo doctorServerReqVo = new DoctorServerReqVo();
            // A doctor entry without doctorId gets a null id here.
            doctorServerReqVo.setDoctorId(doctor.getLong("doctorId"));
            doctorServerReqVo.setDoctorServerEnum(batchServiceConfigReqVo.getDoctorServerEnum());
            doctorServerReqVo.setAuthStatus(batchServiceConfigReqVo.getAuthStatus());
            doctorServerReqVo.setServerConfig(batchServiceConfigReqVo.getServerConfig());
            doctorServerReqVo.setAppCode(batchServiceConfigReqVo.getAppCode());
            doctorServerReqVo.setOrganId(batchServiceConfigReqVo.getOrganId());
            BaseResponse response = setDoctorService(doctorServerReqVo);
            // The first failing doctor's response is returned as is; doctors already set stay set.
            if (!"1".equals(response.getCode())) {
                return response;
            }
        }
        return BaseResponse.success();
    }

    @Override
    public BaseResponse manageDocService(DocServiceManageReqVo docServiceManageReqVo) {
        // The method reference picks the cloud side: manage side here, doctor side in
        // editDocService.
        return handleDocService(docServiceManageReqVo, DocServiceHandler::executeManageSynchroniseCloud);
    }

    @Override
    public BaseResponse editDocService(DocServiceManageReqVo docServiceManageReqVo) {
        return handleDocService(docServiceManageReqVo, DocServiceHandler::executeDoctorSynchroniseCloud);
    }

    @Override
    public BaseResponse batchOpenService(List<DocServiceManageReqVo> docServiceManageReqVoList) {
        // An empty list answers success; on failure, earlier items stay opened and later ones are
        // not tried.
        for (DocServiceManageReqVo docServiceManageReqVo : docServiceManageReqVoList) {
            BaseResponse response = manageDocService(docServiceManageReqVo);
            if (!"1".equals(response.getCode())) {
                return response;
            }
        }
        return BaseResponse.success();
    }

    /**
     * Validates the config with the service's handler, syncs it to the business service, then to
     * the cloud side given.
     */
    private BaseResponse handleDocService(DocServiceManageReqVo docServiceManageReqVo,
                                          BiFunction<DocServiceHandler, DocServiceConfigParam, BaseResponse> synchroniseCloud) {
        // An unknown code is refused before any handler is chosen, e.g. "nope" gives 服务不存在:nope.
        DocServiceEnum docServiceEnum = DocServiceEnum.getEnumByValue(docServiceManageReqVo.getServiceCode());
        if (Objects.isNull(docServiceEnum)) {
            return BaseResponse.error("服务不存在:" + docServiceManageReqVo.getServiceCode());
        }
        DocServiceHandler docServiceHandler = docServiceFactory.getDocServiceHandler(docServiceEnum);
        // The request is copied field by field into the handler's parameter; deptIds is passed to
        // setDeptId.
        DocServiceConfigParam docServiceConfigParam = new DocServiceConfigParam();
        docServiceConfigParam.setDoctorId(docServiceManageReqVo.getDoctorId());
        docServiceConfigParam.setServiceCode(docServiceManageReqVo.getServiceCode());
        docServiceConfigParam.setStatus(docServiceManageReqVo.getStatus());
        docServiceConfigParam.setServiceConfig(docServiceManageReqVo.getServiceConfig());
        docServiceConfigParam.setAppCode(docServiceManageReqVo.getAppCode());
        docServiceConfigParam.setOrganId(docServiceManageReqVo.getOrganId());
        docServiceConfigParam.setDeptId(docServiceManageReqVo.getDeptIds());
        // Validation comes first so a bad config reaches neither the business service nor the
        // cloud.
        ValidateResult validateResult = docServiceHandler.validateServiceConfig(docServiceConfigParam);
        if (!validateResult.isSuccess()) {
            return BaseResponse.error(validateResult.getMessage());
        }
        BaseResponse synchroniseResponse = docServiceHandler.executeSynchroniseService(docServiceConfigParam);
        log.info("同步业务服务返回:{}", JSON.toJSONString(synchroniseResponse));
        // An answer with a code other than "1" is an error; one with no code, as from a handler that
        // syncs nothing, is not.
        if (Objects.nonNull(synchroniseResponse) && Objects.nonNull(synchroniseResponse.getCode())
                && !"1".equals(synchroniseResponse.getCode())) {
            return synchroniseResponse;
        }
        // Reached also when the business answer is null; a business sync already made is not
        // undone if the cloud step fails.
        BaseResponse cloudResponse = synchroniseCloud.apply(docServiceHandler, docServiceConfigParam);
        if (Objects.isNull(cloudResponse) || !"1".equals(cloudResponse.getCode())) {
            log.error("同步云上服务失败:{}", JSON.toJSONString(cloudResponse));
            // The cloud answer is only logged; the caller gets the generic invoke-cloud message.
            return BaseResponse.error(CBSErrorEnum.INVOKE_CLOUD_ERROR.getMsg());
        }
        return BaseResponse.success();
    }
}
