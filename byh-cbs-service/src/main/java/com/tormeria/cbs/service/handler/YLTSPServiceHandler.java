/*
 * Handler registered as "51120_handler" that parses the JSON service config into a YLTHZServiceBo
 * and validates its properties. On sync it reports the doctor's open status together with two
 * price entries to the business service via SynDocServiceParam. One entry is the accompany price
 * under "113" and the other is the service price under "103". The remote response is returned as
 * received.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YLTHZServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.ServiceCodeAndAmount;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.remoteCall.SynDocServiceParam;
import com.tormeria.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName : YLTSPServiceHandler
 * @Description : 服务处理类
 */
@Component("51120_handler")
public class YLTSPServiceHandler extends DocServiceHandler {

    @Autowired
    private SynDocServiceParam synDocServiceParam;

    /**
     * Fixed item code for the accompany price entry sent on sync.
     */
    private final String ACCOMPANY_PRICE_CODE = "113";

    /**
     * Fixed item code for the main service price entry sent on sync.
     */
    private final String SERVICE_PRICE_CODE = "103";

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        YLTHZServiceBo ylthzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),YLTHZServiceBo.class);
        if(Objects.isNull(ylthzServiceBo)){
            // A null parse result fails validation with the SERVICE_CONFIG_IGNORE tag and skips
            // the property checks.
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE,false);
        }
        // Field rules are delegated to ValidPropertyUtil on the parsed bean.
        return ValidPropertyUtil.validate(ylthzServiceBo);
    }

    /**
     *@Method: executeSynchroniseService
     *@Description: 同步配置信息到业务服务
     *@param: docServiceConfigParam 服务配置
     * @return : 同步结果
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        // The config is parsed afresh, independently of the validation call.
        YLTHZServiceBo ylthzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),YLTHZServiceBo.class);
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceConfigParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceConfigParam.getServiceCode());
        // Status 0 is sent as -1 and any other status as 1.
        inDoServiceStatus.setStatus(docServiceConfigParam.getStatus()==0?-1:1);
        List<ServiceCodeAndAmount> list = new ArrayList<>();
        ServiceCodeAndAmount accompanyAmount = new ServiceCodeAndAmount();
        // The accompany price is sent under "113" and the service price under "103". Both values
        // come from the same parsed bean.
        accompanyAmount.setAmount(ylthzServiceBo.getAccompanyPrice());
        accompanyAmount.setServiceCode(ACCOMPANY_PRICE_CODE);
        ServiceCodeAndAmount serviceAmount = new ServiceCodeAndAmount();
        serviceAmount.setAmount(ylthzServiceBo.getServicePrice());
        serviceAmount.setServiceCode(SERVICE_PRICE_CODE);
        // The list order is fixed, accompany entry first and service entry second.
        list.add(accompanyAmount);
        list.add(serviceAmount);
        inDoServiceStatus.setList(list);
        // The remote BaseResponse is returned to the caller unchanged.
        return synDocServiceParam.synDocService(inDoServiceStatus);
    }
}
