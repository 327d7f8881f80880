package com.tormeria.cbs.service;

import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceSetParam;

/**
 * @ClassName : DoctorServer
 * @Description : 医生服务处理类
 */
public interface DoctorServer {

    //开通医生服务
    void openServer(DocServiceSetParam docServiceSetParam);

    //同步医生服务
    InDoServiceStatus synchronizeService(DocServiceSetParam docServiceSetParam);
}
