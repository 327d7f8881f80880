/*
 * Saves a doctor's online outpatient service settings to the admission client and builds a status
 * record for syncing. openServer parses the stored JSON config, copies its fields and the doctor,
 * organ, app and service codes into a request, and sends it. It throws when the reply is null or
 * its code is not "1". synchronizeService just maps status and identifiers without a remote call.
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

/**
 * @Description 在线门诊服务
 **/
@Component("zxmz")
public class ZXMZServer implements DoctorServer {
    private static final Logger log = LoggerFactory.getLogger(ZXMZServer.class);

    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public void openServer(DocServiceConfigParam docServiceSetParam) {
        // A null parse result skips the whole block, so the method returns quietly with nothing
        // saved.
        ZXWZServiceBo zxwzServiceBo = JSON.parseObject(docServiceSetParam.getServiceConfig(), ZXWZServiceBo.class);
        // 调通服务设置在线门诊-服务设置
        if (Objects.nonNull(zxwzServiceBo)) {
            //请求门诊服务参数配置
            RequestServiceConfigVo requestServiceConfigVo = new RequestServiceConfigVo();
            requestServiceConfigVo.setDoctorId(String.valueOf(docServiceSetParam.getDoctorId()));
            // dailyLimit comes from the BO's numLimit and numLimit from its replyLimit, so the two
            // limit fields do not pair up by name.
            requestServiceConfigVo.setDailyLimit(zxwzServiceBo.getNumLimit());
            requestServiceConfigVo.setIsSchedule(zxwzServiceBo.getIsSchedule());
            requestServiceConfigVo.setNotice("");
            requestServiceConfigVo.setOrganId(String.valueOf(docServiceSetParam.getOrganId()));
            requestServiceConfigVo.setAppCode(docServiceSetParam.getAppCode());
            requestServiceConfigVo.setNumLimit(zxwzServiceBo.getReplyLimit());
            requestServiceConfigVo.setPrice(zxwzServiceBo.getServicePrice());
            requestServiceConfigVo.setServTime(zxwzServiceBo.getEffectiveTime());
            // The caller's status is passed through unchanged, so the remote side receives
            // whatever value the parameter holds.
            requestServiceConfigVo.setStatus(docServiceSetParam.getStatus());
            requestServiceConfigVo.setOrderTime(zxwzServiceBo.getWaitTimeLimit());
            requestServiceConfigVo.setServiceCode(docServiceSetParam.getServiceCode());
            //等待时间单位，未设置时默认为1
            String waitTimeUnit = zxwzServiceBo.getWaitTimeUnit();
            // Null falls back to 1; a non-numeric unit string makes Integer.valueOf throw
            // NumberFormatException before the request is sent.
            requestServiceConfigVo.setOrderTimeUnit(Objects.isNull(waitTimeUnit) ? 1 : Integer.valueOf(waitTimeUnit));
            //服务时间单位，未设置时默认为1
            String serviceTimeUnit = zxwzServiceBo.getServiceTimeUnit();
            requestServiceConfigVo.setTimeUnit(Objects.isNull(serviceTimeUnit) ? 1 : Integer.valueOf(serviceTimeUnit));
            log.info("调用在线门诊服务设置服务入参:{}", requestServiceConfigVo.toString());
            final BaseResponse<Object> findServiceInfoVoBaseResponse = admissionCilent.saveServiceInfo(requestServiceConfigVo);
            log.info("调用在线门诊服务设置服务返回:{}", JSON.toJSONString(findServiceInfoVoBaseResponse));
            // Success means a non-null response with code "1"; any other outcome is logged at
            // error level and rethrown as a RuntimeException.
            if (findServiceInfoVoBaseResponse == null || !findServiceInfoVoBaseResponse.getCode().equals("1")) {
                log.error("调用在线门诊服务设置服务详情失败,错误信息:{}", findServiceInfoVoBaseResponse);
                throw new RuntimeException("调用在线门诊服务设置服务详情失败");
            }
        }
    }

    @Override
    public InDoServiceStatus synchronizeService(DocServiceConfigParam docServiceSetParam) {
        InDoServiceStatus inDoServiceStatus = new InDoServiceStatus();
        // Maps status 0 to -1 and anything else to 1; for example 1 stays 1 and 3 becomes 1.
        inDoServiceStatus.setStatus(docServiceSetParam.getStatus() == 0 ? -1 : 1);
        inDoServiceStatus.setDoctorId(docServiceSetParam.getDoctorId());
        inDoServiceStatus.setGroupCode(docServiceSetParam.getServiceCode());
        return inDoServiceStatus;
    }
}
