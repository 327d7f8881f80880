package com.tormeria.cbs.service;

import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;

/**
 * @ClassName : DoctorServer
 * @Description : 医生服务处理类
 */
public interface DoctorServer {

    //开通医生服务
    void openServer(DocServiceConfigParam docServiceSetParam);

    //同步医生服务
    InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam);
}
