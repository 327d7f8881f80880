/*
 * Picks the DoctorServer bean for a DocServiceEnum by looking up the enum's service code. When
 * nothing matches, it falls back to the bean under Constants.COMMON_SERVER.
 */
package com.tormeria.cbs.factory;

import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.enums.DocServiceEnum;
import com.tormeria.cbs.service.DoctorServer;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 医生服务配置设置工厂
 */
@Service
public class DoctorServerFactory {

    /**
     * Spring injects every DoctorServer bean, keyed by bean name.
     */
    @Autowired
    private Map<String, DoctorServer> doctorServerMap = new ConcurrentHashMap<>(14);

    /**
     * 根据类型获取具体执行的医生服务配置工具类
     * @param doctorServerEnum
     * @return
     */
    public DoctorServer getDoctorServer(DocServiceEnum doctorServerEnum) {
        // The key is getValue(), not the handler name, so ZXFZ looks up a bean named 53110. A null
        // enum throws NullPointerException.
        DoctorServer doctorServer = doctorServerMap.get(doctorServerEnum.getValue());
        if (Objects.isNull(doctorServer)) {
            return doctorServerMap.get(Constants.COMMON_SERVER);
        }
        return doctorServer;
    }



}
