/*
 * Validates a doctor's service configuration JSON and sends it to the admission client's
 * saveServiceInfo, one department at a time. Both methods parse the same JSON string.
 * executeSynchroniseService builds one request per department id and stops at the first failed
 * response by throwing. Doctor, organ, app and service code come from the request parameter, while
 * limits, price, times and schedule flags come from the parsed config.
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.bo.doc_service.ZXFZServiceBo;
import com.elrivia.basedata.api.utils.ValidPropertyUtil;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.onlineoutpatient.cilent.AdmissionCilent;
import com.tormeria.onlineoutpatient.common.vo.serviceconfig.RequestServiceConfigVo;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("53110_handler")
public class ZXFZServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(ZXFZServiceHandler.class);
    @Autowired
    private AdmissionCilent admissionCilent;

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        ZXFZServiceBo zxService = JSON.parseObject(docServiceConfigParam.getServiceConfig(), ZXFZServiceBo.class);
        // Null or empty config text parses to null, and that case is returned as an ignorable,
        // failed result instead of being passed to property validation.
        if(Objects.isNull(zxService)) {
            return new ValidateResult(Constants.SERVICE_CONFIG_IGNORE, false);
        }

        return ValidPropertyUtil.validate(zxService);
    }

    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        ZXFZServiceBo zxService = JSON.parseObject(docServiceConfigParam.getServiceConfig(), ZXFZServiceBo.class);
        //一个服务码可能会对应多个科室
        //每个科室循环调用
        Integer isSchedule;
        // An empty department list sends no request and still returns success.
        for (Long deptId : docServiceConfigParam.getDeptId()) {
            //构造在线复诊接口服务信息
            RequestServiceConfigVo serviceConfigVo = new RequestServiceConfigVo();
            serviceConfigVo.setDoctorId(String.valueOf(docServiceConfigParam.getDoctorId()));
            // The names cross over: the config's numLimit becomes the daily limit, and its
            // replyLimit becomes numLimit.
            serviceConfigVo.setDailyLimit(zxService.getNumLimit());
            serviceConfigVo.setNotice("");
            serviceConfigVo.setNumLimit(zxService.getReplyLimit());
            serviceConfigVo.setPrice(zxService.getServicePrice());
            serviceConfigVo.setServTime(zxService.getEffectiveTime());
            // Status is always sent as 1 here, whatever status the parameter carries.
            serviceConfigVo.setStatus(1);
            serviceConfigVo.setOrderTime(zxService.getWaitTimeLimit());
            serviceConfigVo.setAppCode(docServiceConfigParam.getAppCode());
            serviceConfigVo.setOrganId(String.valueOf(docServiceConfigParam.getOrganId()));
            serviceConfigVo.setDeptId(deptId);
            serviceConfigVo.setServiceCode(docServiceConfigParam.getServiceCode());
            String waitTimeUnit = zxService.getWaitTimeUnit();
            // A missing unit defaults to 1; otherwise the string is parsed, so "2" gives 2 and
            // non-numeric text throws NumberFormatException.
            serviceConfigVo.setOrderTimeUnit(Objects.isNull(waitTimeUnit)?1:Integer.valueOf(waitTimeUnit));
            String serviceTimeUnit = zxService.getServiceTimeUnit();
            serviceConfigVo.setTimeUnit(Objects.isNull(serviceTimeUnit) ? 1 :Integer.valueOf(serviceTimeUnit));
            //根据是否预约和随时预约计算预约状态
            isSchedule = super.computeScheduleStatus(zxService.getIsSchedule(), zxService.getAnyTimeOrder());
            serviceConfigVo.setIsSchedule(isSchedule);
            // String.valueOf turns a null outer courtyard value into the text "null".
            serviceConfigVo.setOuterCourtyard(String.valueOf(zxService.getOuterCourtyard()));
            log.info("调用在线复诊服务设置服务入参:{}",serviceConfigVo.toString());
            BaseResponse<Object> baseResponse = admissionCilent.saveServiceInfo(serviceConfigVo);
            log.info("调用在线复诊服务设置服务返回:{}",JSON.toJSONString(baseResponse));
            // A null response or any code other than "1" aborts the loop with a RuntimeException,
            // and by then the requests for departments earlier in the list have already been sent.
            if(baseResponse == null || !baseResponse.getCode().equals("1") ) {
                log.error("调用在线复诊服务设置服务详情失败,错误信息:{}",baseResponse);
                throw new RuntimeException("调用在线复诊服务设置服务详情失败");
            }
        }

        return BaseResponse.success();
    }

}
