/*
 * Handles the DoctorServer calls for the bean named "52120". openServer parses the service config
 * JSON into a YCHZServiceBo and rejects it when ValidPropertyUtil reports a failure.
 * synchronizeService builds an InDoServiceStatus carrying the doctor id, service code, mapped
 * status and a one-entry fee list whose amount comes from the parsed servicePrice.
 */
package com.tormeria.cbs.service.server.Impl;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YCHZServiceBo;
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
 * 远程视频问诊服务
 */
@Component("52120")
@Slf4j
public class YCSPServer implements DoctorServer {

    /**
     * 视频问诊疗服务费
     */
    private final String SERVICE_PRICE_CODE = "107";

    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        YCHZServiceBo ychzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), YCHZServiceBo.class);
        ValidateResult validateResult = ValidPropertyUtil.validate(ychzServiceBo);
        // A failed validation is raised as a RuntimeException carrying the validator's message, so
        // the caller sees why the config was rejected.
        if (!validateResult.isSuccess()) {
            throw new RuntimeException(validateResult.getMessage());
        }
    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        // 0 becomes -1, anything else becomes 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        List<ServiceCodeAndAmount> list = new ArrayList<>();
        YCHZServiceBo ychzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), YCHZServiceBo.class);
        // fastjson yields null when the config is null or empty; a fresh YCHZServiceBo prepared by
        // initZero stands in so getServicePrice below does not hit a null object.
        if (Objects.isNull(ychzServiceBo)) {
            ychzServiceBo = new YCHZServiceBo();
            ychzServiceBo.initZero();
        }
        ServiceCodeAndAmount serviceCodeAndAmount = new ServiceCodeAndAmount();
        // The list always holds exactly one entry, tagged with SERVICE_PRICE_CODE.
        serviceCodeAndAmount.setServiceCode(SERVICE_PRICE_CODE);
        serviceCodeAndAmount.setAmount(ychzServiceBo.getServicePrice());
        list.add(serviceCodeAndAmount);
        inDoServiceStatus.setList(list);
        return inDoServiceStatus;
    }
}
