/*
 * Handles the DoctorServer calls for the bean named "51110". openServer logs the raw config,
 * parses it into a YLTHZServiceBo and throws when validation fails. synchronizeService maps the
 * request into an InDoServiceStatus and attaches two fee entries read from the same parsed config,
 * using this class's own two price codes.
 */
package com.tormeria.cbs.service.server.Impl;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YLTHZServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.ServiceCodeAndAmount;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.DoctorServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 图文咨询
 */
@Component("51110")
@Slf4j
public class YLTTWServer implements DoctorServer {
    /**
     * 陪护费
     */
    private final String ACCOMPANY_PRICE_CODE = "111";
    /**
     * 服务费
     */
    private final String SERVICE_PRICE_CODE = "101";

    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        log.info("=====开通的服务操作[{}]", docServiceSetParam.getServiceConfig());
        YLTHZServiceBo ylthzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), YLTHZServiceBo.class);
        ValidateResult validateResult = ValidPropertyUtil.validate(ylthzServiceBo);
        // The thrown RuntimeException carries the validator's message; when validation passes the
        // method just returns.
        if (!validateResult.isSuccess()) {
            throw new RuntimeException(validateResult.getMessage());
        }
    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        // Status 0 maps to -1 and any other value to 1; 0 gives -1 and 1 gives 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        YLTHZServiceBo ylthzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), YLTHZServiceBo.class);
        // A missing config parses to null, so a fresh initZero-prepared object stands in and the
        // price getters below never run on null.
        if (Objects.isNull(ylthzServiceBo)) {
            ylthzServiceBo = new YLTHZServiceBo();
            ylthzServiceBo.initZero();
        }
        List<ServiceCodeAndAmount> list = new ArrayList<>();
        ServiceCodeAndAmount serviceAmount = new ServiceCodeAndAmount();
        serviceAmount.setAmount(ylthzServiceBo.getServicePrice());
        serviceAmount.setServiceCode(SERVICE_PRICE_CODE);
        ServiceCodeAndAmount accompanyAmount = new ServiceCodeAndAmount();
        accompanyAmount.setAmount(ylthzServiceBo.getAccompanyPrice());
        accompanyAmount.setServiceCode(ACCOMPANY_PRICE_CODE);
        // The service entry is built first but added second, so the list reads accompany fee then
        // service fee, the same order as the other YLTHZServiceBo-based implementation.
        list.add(accompanyAmount);
        list.add(serviceAmount);
        inDoServiceStatus.setList(list);
        return inDoServiceStatus;
    }
}
