/*
 * Validates a doctor's voice-consultation service config and pushes it to the admission client
 * once per department. validateServiceConfig parses the JSON config into ZXWZServiceBo and runs
 * property validation on it. executeSynchroniseService parses the same JSON again and builds one
 * RequestServiceConfigVo per department id. It calls saveServiceInfo for each one and stops at the
 * first failed response, so departments already sent are not undone here.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.ZXWZServiceBo;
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
 * 语音咨询处理类
 **/
@Component("yyzx_handler")
public class YYZXServiceHandler extends DocServiceHandler{

    private static final Logger log = LoggerFactory.getLogger(YYZXServiceHandler.class);

    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        ZXWZServiceBo zxwzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), ZXWZServiceBo.class);
        // A config that parses to null, such as a null or empty string, is reported as ignored
        // rather than as a validation failure.
        if(Objects.isNull(zxwzServiceBo)){
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE,false);
        }
        return ValidPropertyUtil.validate(zxwzServiceBo);
    }

    /**
     * 为每个科室同步语音咨询服务配置，任一科室失败即抛出异常
     * @param docServiceConfigParam
     * @return
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        ZXWZServiceBo serviceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), ZXWZServiceBo.class);
        log.info("调用语音咨询服务设置服务开始----------");
        for(Long deptId : docServiceConfigParam.getDeptId()){
            RequestServiceConfigVo configVo = new RequestServiceConfigVo();
            configVo.setDoctorId(String.valueOf(docServiceConfigParam.getDoctorId()));
            // Field names differ between the two models: the business object's numLimit becomes
            // dailyLimit, and its replyLimit becomes numLimit.
            configVo.setDailyLimit(serviceBo.getNumLimit());
            configVo.setNotice("");
            configVo.setNumLimit(serviceBo.getReplyLimit());
            configVo.setPrice(serviceBo.getServicePrice());
            configVo.setServTime(serviceBo.getEffectiveTime());
            // Status is fixed at 1 for every department.
            configVo.setStatus(1);
            configVo.setOrderTime(serviceBo.getWaitTimeLimit());
            configVo.setAppCode(docServiceConfigParam.getAppCode());
            configVo.setOrganId(String.valueOf(docServiceConfigParam.getOrganId()));
            configVo.setDeptId(deptId);
            configVo.setServiceCode(docServiceConfigParam.getServiceCode());
            String waitTimeUnit = serviceBo.getWaitTimeUnit();
            // A missing unit defaults to 1; otherwise the string must be an integer, so "2" gives
            // 2, while a non-numeric value throws NumberFormatException and ends the loop.
            configVo.setOrderTimeUnit(Objects.isNull(waitTimeUnit) ? 1 : Integer.valueOf(waitTimeUnit));
            String serviceTimeUnit = serviceBo.getServiceTimeUnit();
            configVo.setTimeUnit(Objects.isNull(serviceTimeUnit) ? 1 : Integer.valueOf(serviceTimeUnit));
            // The parent class combines the schedule flag with the any-time-order flag to get the
            // status sent.
            Integer isSchedule = super.computeScheduleStatus(serviceBo.getIsSchedule(), serviceBo.getAnyTimeOrder());
            configVo.setIsSchedule(isSchedule);
            log.info("调用语音咨询务设置服务入参:{}",configVo.toString());
            BaseResponse<Object> response = admissionCilent.saveServiceInfo(configVo);
            log.info("调用语音咨询服务设置服务返回:{}", JSON.toJSONString(response));
            // Only code "1" counts as success; a null response or any other code aborts the
            // remaining departments.
            if(Objects.isNull(response)||!response.getCode().equals("1")){
                log.error("调用语音咨询服务设置服务详情失败,错误信息:{}",response);
                throw new RuntimeException("调用语音咨询服务设置服务详情失败");
            }
        }
        log.info("调用语音咨询服务设置服务结束----------");
        // Reached only when every department succeeded; an empty department list returns success
        // without any calls.
        return BaseResponse.success();
    }
}
