/*
 * Handler registered as "52110_handler" that parses the JSON service config into a YCHZServiceBo
 * and validates it. On sync it reports the doctor's open status and a single price under a fixed
 * item code to the business service via SynDocServiceParam. Apart from that code ("105" here), its
 * flow is the same as the "52120_handler" class.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YCHZServiceBo;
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
 * @ClassName : YCTWServiceHandler
 * @Description : 图文预约处理类
 */
@Component("52110_handler")
public class YCTWServiceHandler extends DocServiceHandler {


    @Autowired
    private SynDocServiceParam synDocServiceParam;

    /**
     * Constant item code placed on the one price entry sent during sync.
     */
    private static final String SERVICE_PRICE_CODE = "105";

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        YCHZServiceBo ychzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),YCHZServiceBo.class);
        if(Objects.isNull(ychzServiceBo)){
            // A null parse result fails validation with the SERVICE_CONFIG_IGNORE tag rather than
            // with property errors.
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE,false);
        }
        // Per-field constraints are checked by ValidPropertyUtil on the parsed bean.
        return ValidPropertyUtil.validate(ychzServiceBo);
    }

    /**
     * @Method : executeSynchroniseService
     * @Description : 同步服务到业务服务
     * @param : docServiceConfigParam 服务配置
     * @return : 同步结果
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        // The config is re-parsed here and does not reuse the bean built during validation.
        YCHZServiceBo ychzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(),YCHZServiceBo.class);
        inDoServiceStatus.setDoctorId(docServiceConfigParam.getDoctorId());
        // The group code is the incoming service code, while the price entry below carries "105".
        inDoServiceStatus.setGroupCode(docServiceConfigParam.getServiceCode());
        // Status 0 maps to -1 and any other value maps to 1; for example, status 1 stays 1 and
        // status 0 becomes -1.
        inDoServiceStatus.setStatus(docServiceConfigParam.getStatus()==0?-1:1);
        List<ServiceCodeAndAmount> list = new ArrayList<>();
        ServiceCodeAndAmount serviceCodeAndAmount = new ServiceCodeAndAmount();
        serviceCodeAndAmount.setServiceCode(SERVICE_PRICE_CODE);
        // Only servicePrice is sent, as the list's single entry.
        serviceCodeAndAmount.setAmount(ychzServiceBo.getServicePrice());
        list.add(serviceCodeAndAmount);
        inDoServiceStatus.setList(list);
        // The remote call's response is passed back to the caller without being inspected.
        return synDocServiceParam.synDocService(inDoServiceStatus);
    }
}
