/*
 * Checks one doctor's service configuration, given as JSON, and pushes it to a remote sync call.
 * validateServiceConfig parses the JSON and either marks it ignorable or runs property validation
 * on it. executeSynchroniseService parses the same JSON again and turns it into a status record
 * with two priced entries. It uses the parsed object without a null check, so it expects a config
 * that validateServiceConfig would not report as empty.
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

@Component("51110_handler")
public class YLTTWServiceHandler extends DocServiceHandler{

    @Autowired
    private SynDocServiceParam synDocServiceParam;

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        YLTHZServiceBo ylthzService = JSON.parseObject(docServiceConfigParam.getServiceConfig(), YLTHZServiceBo.class);
        // A null or empty config string parses to null, and that case is reported as
        // SERVICE_CONFIG_IGNORE with a false flag instead of being validated.
        if(Objects.isNull(ylthzService)) {
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE, false);
        }
        return ValidPropertyUtil.validate(ylthzService);
    }

    //伴随服务编码
    private final String ACCOMPANY_PRICE_CODE = "111";
    //图文服务编码
    private final String SERVICE_PRICE_CODE="101";
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {

        YLTHZServiceBo ylthzServiceBo = JSON.parseObject(docServiceConfigParam.getServiceConfig(), YLTHZServiceBo.class);
        InDoServiceStatus inDoServiceStatus=new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceConfigParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceConfigParam.getServiceCode());
        // Status 0 maps to -1 and every other value maps to 1, so 0 gives -1 and 2 gives 1.
        inDoServiceStatus.setStatus(docServiceConfigParam.getStatus()==0?-1:1);
        List<ServiceCodeAndAmount> list=new ArrayList<>();
        ServiceCodeAndAmount serviceAmount=new ServiceCodeAndAmount();
        serviceAmount.setAmount(ylthzServiceBo.getServicePrice());
        serviceAmount.setServiceCode(SERVICE_PRICE_CODE);
        ServiceCodeAndAmount accompanyAmount=new ServiceCodeAndAmount();
        accompanyAmount.setAmount(ylthzServiceBo.getAccompanyPrice());
        accompanyAmount.setServiceCode(ACCOMPANY_PRICE_CODE);
        // The accompany entry (code 111) is added before the service entry (code 101), so the list
        // order is fixed.
        list.add(accompanyAmount);
        list.add(serviceAmount);
        inDoServiceStatus.setList(list);
        // The remote call's response is returned as is, and its code is not checked here.
        return synDocServiceParam.synDocService(inDoServiceStatus);

    }

}
