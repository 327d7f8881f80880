/*
 * Implements DoctorServer for the bean named "wlmz". synchronizeService copies the doctor id and
 * service code into a new InDoServiceStatus and maps the status; no price list is attached, unlike
 * the fee-carrying implementations.
 */
package com.tormeria.cbs.service.server.Impl;

import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.DoctorServer;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("wlmz")
public class WLMZServer implements DoctorServer {
    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        if (StringUtils.hasText(docServiceSetParam.getServiceConfig())) {
            //do nothing
        }
    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        // Only status 0 becomes -1; every other value, such as 1 or 3, becomes 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        return inDoServiceStatus;
    }
}
