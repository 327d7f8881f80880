/*
 * Handler registered as "hlzd_handler" that turns a JSON service config into an HLZDServiceBo,
 * checks its properties, and on sync saves it to the nursing-guidance service through
 * AdvisoryClient. validateServiceConfig and executeSynchroniseService each parse the config string
 * on their own and share no state. Sync builds one ServiceNursingConfigEntity from the parsed
 * prices, time windows and limits. It then saves that entity once per department id, stopping with
 * a RuntimeException at the first reply that is not successful.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.HLZDServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nursingguidance.client.AdvisoryClient;
import com.tormeria.nursingguidance.common.model.ServiceNursingConfigEntity;

import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName : HLZDServiceHandler
 * @Description : 护理指导处理类
 */
@Component("hlzd_handler")
public class HLZDServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(HLZDServiceHandler.class);

    @Autowired
    private AdvisoryClient advisoryClient;

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        // When parsing yields null, there is nothing to check, so a failed result tagged
        // SERVICE_CONFIG_IGNORE is returned instead of property errors.
        HLZDServiceBo serviceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), HLZDServiceBo.class);
        if(Objects.isNull(serviceBo)){
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE,false);
        }
        // Field-level rules are left to ValidPropertyUtil, applied to the parsed bean.
        return ValidPropertyUtil.validate(serviceBo);
    }

    /**
     *@Method: executeSynchroniseService
     *@Description: 同步配置信息到业务服务
     *@param: docServiceConfigParam 服务配置
     * @return : 同步结果
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        // The config is parsed again because the earlier validation result is not carried into
        // this call.
        HLZDServiceBo serviceInfo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),HLZDServiceBo.class);
        if(Objects.nonNull(serviceInfo)){
            ServiceNursingConfigEntity serviceNursingConfig = new ServiceNursingConfigEntity();
            serviceNursingConfig.setAmPrice(serviceInfo.getDayServicePrice());
            serviceNursingConfig.setAmTimeEnd(serviceInfo.getMorningEndTime());
            serviceNursingConfig.setAmTimeStart(serviceInfo.getMorningStartTime());
            serviceNursingConfig.setPmPrice(serviceInfo.getNightServicePrice());
            serviceNursingConfig.setNightTimeEnd(serviceInfo.getNightEndTime());
            serviceNursingConfig.setNightTimeStart(serviceInfo.getNightStartTime());
            serviceNursingConfig.setPmTimeEnd(serviceInfo.getNoonEndTime());
            serviceNursingConfig.setPmTimeStart(serviceInfo.getNoonStartTime());
            serviceNursingConfig.setServTime(serviceInfo.getEffectiveTime());
            serviceNursingConfig.setNumLimit(serviceInfo.getReplyLimit());
            serviceNursingConfig.setDailyLimit(serviceInfo.getNumLimit());
            serviceNursingConfig.setAppCode(docServiceConfigParam.getAppCode());
            // The creation time is taken once, so every department saved in the loop below gets
            // the same timestamp.
            serviceNursingConfig.setCreateTime(new Date());
            serviceNursingConfig.setOrganId(String.valueOf(docServiceConfigParam.getOrganId()));
            serviceNursingConfig.setWeekendPrice(serviceInfo.getWeekendServicePrice());
            serviceNursingConfig.setDoctorId(String.valueOf(docServiceConfigParam.getDoctorId()));
            // The one entity is reused and only its deptId changes per iteration, so all
            // departments receive identical prices and limits. An empty list makes no remote calls
            // and still reaches the success return.
            for (Long deptId : docServiceConfigParam.getDeptId()) {
                serviceNursingConfig.setDeptId(String.valueOf(deptId));
                log.info("调用护理指导服务设置服务入参:{}",serviceNursingConfig.toString());
                // Each department is saved in its own remote call, and the reply is checked before
                // the next one is sent.
                BaseResponse<Object> baseResponse = advisoryClient.saveServiceInfo(serviceNursingConfig);
                log.info("调用护理指导服务设置服务返回:{}",JSON.toJSONString(baseResponse));
                // Only a non-null reply whose code equals "1" counts as success. A null reply or
                // any other code is logged and thrown, so later department ids are never sent.
                if (baseResponse!=null&&baseResponse.getCode().equals("1")){
                    continue;
                }else {
                    log.error("调用护理指导服务设置服务详情失败,错误信息:{}",baseResponse);
                    throw new RuntimeException("调用护理指导服务设置服务详情失败");
                }
            }
        }else {
            log.info("服务配置为空:{}",JSON.toJSONString(docServiceConfigParam));
            // A missing config ends the sync with an exception instead of a failed BaseResponse.
            throw new RuntimeException("服务配置不能为空");
        }
        return BaseResponse.success();
    }

}
