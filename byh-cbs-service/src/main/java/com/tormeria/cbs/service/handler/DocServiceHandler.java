/*
 * Base class for the per-service handlers. Each subclass parses and checks the JSON service config
 * it receives and pushes it to its own business service. This class supplies two shared cloud-sync
 * calls and a schedule-status helper. The cloud calls forward the same DocServiceConfigParam to
 * injected remote clients and hand back their responses untouched. The two injected clients are
 * the only state it holds.
 */
package com.tormeria.cbs.service.handler;

import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.cbs.service.remoteCall.DoctorWorkService;
import com.tormeria.cbs.service.remoteCall.ManageDocService;
import com.tormeria.framework.response.BaseResponse;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @ClassName : DocServiceHandler
 * @Description : 业务服务处理抽象类
 */
public abstract class DocServiceHandler {

    /**
     * Used only by executeDoctorSynchroniseCloud.
     */
    @Autowired
    private DoctorWorkService doctorWorkService;

    /**
     * Used only by executeManageSynchroniseCloud.
     */
    @Autowired
    private ManageDocService manageDocService;

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    public abstract ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam);

    /**
     *@Method: executeSynchroniseService
     *@Description: 同步配置信息到业务服务
     *@param: docServiceConfigParam 服务配置
     * @return : 同步结果
     */
    public abstract BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam);

    /**
     * @Method : executeManageSynchroniseCloud
     * @Description : 同步信息到云端
     * @param : docServiceConfigParam 开通服务参数
     * @return : 同步结果
     */
    public  BaseResponse executeManageSynchroniseCloud(DocServiceConfigParam docServiceConfigParam){
        // The config is passed on as received, and the remote response is returned without
        // inspection.
        return manageDocService.manageDocService(docServiceConfigParam);
    }

    /**
     * Counterpart of the management sync that goes through the doctor-work client instead. No
     * handler shown here overrides either cloud call.
     */
    public  BaseResponse executeDoctorSynchroniseCloud(DocServiceConfigParam docServiceConfigParam){
        return doctorWorkService.editDocService(docServiceConfigParam);
    }

    /**
     * @Method: computeScheduleStatus
     * @Description: 计算排班状态
     * @param [isSchedule, anyTimeOrder]
     * @return java.lang.Integer
     */
    protected Integer computeScheduleStatus(Integer isSchedule, Integer anyTimeOrder) {
        // Null flags become -1 so the int comparisons below can unbox safely and so a pair of
        // absent flags can be told apart from explicit values.
        if (Objects.isNull(isSchedule)) {
            isSchedule = -1;
        }
        if (Objects.isNull(anyTimeOrder)) {
            anyTimeOrder = -1;
        }
        // Precedence: both flags 1 wins, then both absent, then isSchedule 1 alone, and anything
        // else falls through. Example: isSchedule=1, anyTimeOrder=0 gives IS_SCHEDULE, while
        // isSchedule=null, anyTimeOrder=1 gives ANY_TIME_ORDER.
        if (isSchedule == 1 && anyTimeOrder == 1) {
            return Constants.ANY_TIME_ORDER_AND_SCHEDULE;
        } else if (isSchedule == -1 && anyTimeOrder == -1) {
            // The both-absent case returns a bare -1 rather than a Constants value.
            return -1;
        } else if (isSchedule == 1) {
            return Constants.IS_SCHEDULE;
        }
        return Constants.ANY_TIME_ORDER;
    }
}
