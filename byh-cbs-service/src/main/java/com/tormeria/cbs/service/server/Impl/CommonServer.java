/*
 * Implements DoctorServer under the bean name held in Constants.COMMON_SERVER. openServer logs and
 * parses the service config, while synchronizeService builds an InDoServiceStatus from the doctor
 * id, service code and status.
 */
package com.tormeria.cbs.service.server.Impl;

import com.alibaba.fastjson.JSON;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.DoctorServer;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 公共的业务操作
 */
@Slf4j
@Component(Constants.COMMON_SERVER)
public class CommonServer implements DoctorServer {
    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        /**
         * 具体的服务信息
         */
        log.info("=====开通的服务操作[{}]", docServiceSetParam.getServiceConfig());
        // Parsing into BaseServiceBo makes malformed config JSON throw fastjson's exception out of
        // openServer.
        JSON.parseObject(docServiceSetParam.getServiceConfig(), BaseServiceBo.class);

    }

    /**
     * 同步医生服务
     *
     * @param docServiceSetParam
     * @return
     */
    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        // Status 0 maps to -1 and any other value to 1; for example 0 gives -1 and 2 gives 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        return inDoServiceStatus;
    }
}
