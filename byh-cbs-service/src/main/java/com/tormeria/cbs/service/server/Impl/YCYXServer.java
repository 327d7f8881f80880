/*
 * Handles the DoctorServer calls for the bean named "ycyx". openServer logs the config, parses it
 * as a YCYXServiceBo and throws when ValidPropertyUtil rejects it; synchronizeService returns only
 * the doctor id, service code and mapped status, without a fee list.
 */
package com.tormeria.cbs.service.server.Impl;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.YCYXServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.DoctorServer;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 远程影像诊断服务
 */
@Component("ycyx")
@Slf4j
public class YCYXServer implements DoctorServer {
    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        log.info("=====开通的服务操作[{}]", docServiceSetParam.getServiceConfig());
        YCYXServiceBo ycyxServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), YCYXServiceBo.class);
        ValidateResult validateResult = ValidPropertyUtil.validate(ycyxServiceBo);
        // The RuntimeException carries the validator's message, so the reason for rejection
        // reaches whoever catches it.
        if (!validateResult.isSuccess()) {
            throw new RuntimeException(validateResult.getMessage());
        }
    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        // 0 maps to -1 and any other status to 1, e.g. 5 gives 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        return inDoServiceStatus;
    }
}
