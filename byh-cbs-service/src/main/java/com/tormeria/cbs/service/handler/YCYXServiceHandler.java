/*
 * Handler registered as "ycyx_handler" that parses the JSON service config into a YCYXServiceBo,
 * checks it, and syncs open status and price through SynDocServiceParam. Unlike the consultation
 * handlers, it has no fixed price-item code: the price entry reuses the request's own service
 * code. validateServiceConfig and executeSynchroniseService parse independently and share no
 * state.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YCYXServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.ServiceCodeAndAmount;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.remoteCall.SynDocServiceParam;
import com.tormeria.framework.response.BaseResponse;

import java.util.Collections;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName : YCYXServiceHandler
 * @Description : 在线预约处理
 */
@Component("ycyx_handler")
public class YCYXServiceHandler extends DocServiceHandler {

    @Autowired
    private SynDocServiceParam synDocServiceParam;

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        YCYXServiceBo ycyxServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),YCYXServiceBo.class);
        if(Objects.isNull(ycyxServiceBo)){
            // A config that parses to null returns a failed result tagged SERVICE_CONFIG_IGNORE,
            // and no property checks run.
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE,false);
        }
        // Property constraints on YCYXServiceBo are checked by ValidPropertyUtil.
        return ValidPropertyUtil.validate(ycyxServiceBo);
    }

    /**
     * @Method : executeSynchroniseService
     * @Description : 同步服务到业务服务
     * @param : docServiceConfigParam 服务配置
     * @return : 同步结果
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        YCYXServiceBo ycyxServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), YCYXServiceBo.class);
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceConfigParam.getDoctorId());
        // The same service code is used twice, as the group code here and as the price-item code
        // below. For example, a request with service code S sends group S and price entry S.
        inDoServiceStatus.setGroupCode(docServiceConfigParam.getServiceCode());
        // Status 0 becomes -1 and any other value becomes 1.
        inDoServiceStatus.setStatus(docServiceConfigParam.getStatus() == 0 ? -1 : 1);
        ServiceCodeAndAmount serviceCodeAndAmount = new ServiceCodeAndAmount();
        serviceCodeAndAmount.setAmount(ycyxServiceBo.getServicePrice());
        serviceCodeAndAmount.setServiceCode(docServiceConfigParam.getServiceCode());
        // Collections.singletonList gives a fixed one-element list, so the request can carry only
        // this single price entry.
        inDoServiceStatus.setList(Collections.singletonList(serviceCodeAndAmount));
        // The request sent carries the doctor ID, the group code, the status and the price entry.
        // The remote response is returned unchanged.
        return synDocServiceParam.synDocService(inDoServiceStatus);
    }
}
