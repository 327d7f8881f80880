/*
 * Handler registered as the "jskf_handler" bean that checks a doctor's service configuration and
 * pushes it to the online-outpatient admission service. Validation parses the JSON config into
 * JSKFServiceBo and runs property validation on it. Synchronisation parses the same JSON again and
 * sends one saveServiceInfo request per department. It does not null-check the parsed object, so
 * it relies on validation having rejected a config that parses to null.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.JSKFServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.onlineoutpatient.cilent.AdmissionCilent;
import com.tormeria.onlineoutpatient.common.vo.serviceconfig.RequestServiceConfigVo;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 极速开方
 **/
@Component(value = "jskf_handler")
public class JSKFServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(JSKFServiceHandler.class);

    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        // A config that parses to null is refused with SERVICE_CONFIG_IGNORE before property
        // validation runs.
        JSKFServiceBo jskfServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), JSKFServiceBo.class);
        if (Objects.isNull(jskfServiceBo)) {
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE, false);
        }
        return ValidPropertyUtil.validate(jskfServiceBo);
    }

    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        JSKFServiceBo jskfServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), JSKFServiceBo.class);
        // One remote save per department; an empty department list makes no calls and still
        // returns success.
        for (Long deptId : docServiceConfigParam.getDeptId()) {
            RequestServiceConfigVo configVo = new RequestServiceConfigVo();
            configVo.setDoctorId(String.valueOf(docServiceConfigParam.getDoctorId()));
            configVo.setServTime(jskfServiceBo.getEffectiveTime());
            configVo.setStatus(docServiceConfigParam.getStatus());
            configVo.setAppCode(docServiceConfigParam.getAppCode());
            configVo.setOrganId(String.valueOf(docServiceConfigParam.getOrganId()));
            configVo.setDeptId(deptId);
            configVo.setServiceCode(docServiceConfigParam.getServiceCode());

            String serviceTimeUnit = jskfServiceBo.getServiceTimeUnit();
            // Daily limit, count limit and order time are always sent as 0; only the time unit
            // comes from the config.
            configVo.setDailyLimit(0);
            configVo.setNumLimit(0);
            configVo.setOrderTime(0);
            // A missing unit defaults to 2; a non-numeric string makes Integer.valueOf throw
            // NumberFormatException.
            configVo.setTimeUnit(Objects.isNull(serviceTimeUnit) ? 2 : Integer.valueOf(serviceTimeUnit));
            configVo.setPharmaceuticalIds(jskfServiceBo.getPharmaceuticalIds());
            log.info("调用急速开方服务设置服务入参:{}", configVo.toString());
            BaseResponse<Object> response = admissionCilent.saveServiceInfo(configVo);
            log.info("调用急速开方服务设置服务返回:{}", JSON.toJSONString(response));
            // Only code "1" counts as success. Any other result throws, stopping the loop, so
            // departments already sent are not rolled back here.
            if (Objects.isNull(response) || !response.getCode().equals("1")) {
                log.error("调用急速开方服务设置服务详情失败,错误信息:{}", response);
                throw new RuntimeException("调用急速开方服务设置服务详情失败");
            }
        }
        return BaseResponse.success();
    }


}
