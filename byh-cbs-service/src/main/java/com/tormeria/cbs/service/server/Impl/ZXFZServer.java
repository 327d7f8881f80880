/*
 * Saves a doctor's online follow-up visit settings to the admission client and builds a status
 * record for syncing. openServer parses the stored JSON config, copies its fields and the doctor,
 * organ, app and service codes into a request, and sends it. It throws if the reply is missing or
 * its code is not "1". synchronizeService only maps the incoming status and identifiers and makes
 * no remote call.
 */
package com.tormeria.cbs.service.server.Impl;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.ZXWZServiceBo;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.DoctorServer;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.onlineoutpatient.cilent.AdmissionCilent;
import com.tormeria.onlineoutpatient.common.vo.serviceconfig.RequestServiceConfigVo;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("53110")
public class ZXFZServer implements DoctorServer {

    private static final Logger log = LoggerFactory.getLogger(ZXFZServer.class);

    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {

        // If parsing yields null, the whole block is skipped and openServer returns without
        // sending anything or raising an error.
        ZXWZServiceBo zxwzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), ZXWZServiceBo.class);
        // 调通服务设置在线复诊-服务设置
        if (Objects.nonNull(zxwzServiceBo)) {
            //请求复诊服务参数配置
            RequestServiceConfigVo requestServiceConfigVo = new RequestServiceConfigVo();
            requestServiceConfigVo.setDoctorId(String.valueOf(docServiceSetParam.getDoctorId()));
            // The BO's numLimit feeds dailyLimit, while its replyLimit feeds numLimit three lines
            // down, so the two limit fields do not pair up by name.
            requestServiceConfigVo.setDailyLimit(zxwzServiceBo.getNumLimit());
            requestServiceConfigVo.setIsSchedule(zxwzServiceBo.getIsSchedule());
            requestServiceConfigVo.setNotice("");
            requestServiceConfigVo.setNumLimit(zxwzServiceBo.getReplyLimit());
            requestServiceConfigVo.setPrice(zxwzServiceBo.getServicePrice());
            requestServiceConfigVo.setServTime(zxwzServiceBo.getEffectiveTime());
            // Status is always sent as 1 here, whatever status the incoming parameter carries.
            requestServiceConfigVo.setStatus(1);
            requestServiceConfigVo.setOrderTime(zxwzServiceBo.getWaitTimeLimit());
            requestServiceConfigVo.setAppCode(docServiceSetParam.getAppCode());
            //医院编码
            requestServiceConfigVo.setOrganId(String.valueOf(docServiceSetParam.getOrganId()));
            //服务编码
            requestServiceConfigVo.setServiceCode(docServiceSetParam.getServiceCode());
            //等待时间单位，未设置时默认为1
            String waitTimeUnit = zxwzServiceBo.getWaitTimeUnit();
            // A null unit falls back to 1; a non-numeric string such as "h" makes Integer.valueOf
            // throw NumberFormatException before any request is sent.
            requestServiceConfigVo.setOrderTimeUnit(Objects.isNull(waitTimeUnit) ? 1 : Integer.valueOf(waitTimeUnit));
            //服务时间单位，未设置时默认为1
            String serviceTimeUnit = zxwzServiceBo.getServiceTimeUnit();
            requestServiceConfigVo.setTimeUnit(Objects.isNull(serviceTimeUnit) ? 1 : Integer.valueOf(serviceTimeUnit));
            log.info("调用在线复诊服务设置服务入参:{}", requestServiceConfigVo.toString());
            final BaseResponse<Object> findServiceInfoVoBaseResponse = admissionCilent.saveServiceInfo(requestServiceConfigVo);
            log.info("调用在线复诊服务设置服务返回:{}", JSON.toJSONString(findServiceInfoVoBaseResponse));
            // Only a non-null response whose code equals the string "1" counts as success;
            // anything else is logged and surfaced to the caller as a RuntimeException.
            if (findServiceInfoVoBaseResponse == null || !findServiceInfoVoBaseResponse.getCode().equals("1")) {
                log.error("调用在线复诊服务设置服务详情失败,错误信息:{}", findServiceInfoVoBaseResponse);
                throw new RuntimeException("调用在线复诊服务设置服务详情失败");
            }
        }

    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        // Status 0 maps to -1 and every other value to 1, so 0 becomes -1 and 2 becomes 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        return inDoServiceStatus;
    }
}
