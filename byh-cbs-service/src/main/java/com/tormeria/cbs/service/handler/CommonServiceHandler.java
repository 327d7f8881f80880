/*
 * Fallback handler registered under Constants.COMMON_SERVICE for services that have no config of
 * their own. It never parses the config, accepts every request and performs no business-service
 * sync, so only the inherited cloud-sync calls do real work.
 */
package com.tormeria.cbs.service.handler;

import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @ClassName : CommonServiceHandler
 * @Description : 自定义服务处理器
 */
@Component(Constants.COMMON_SERVICE)
public class CommonServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(CommonServiceHandler.class);

    /**
     * @Method : validateServiceConfig
     * @Description : 验证服务配置参数
     * @param : docServiceConfigParam 服务配置
     * @return : 验证结果
     */
    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        // The parameter is never read, so a null or malformed config still passes.
        return new ValidateResult().initSuccess();
    }

    /**
     * @Method : executeSynchroniseService
     * @Description : 不支持同步
     * @param : docServiceConfigParam 服务配置
     * @return : 成功响应
     */
    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        log.info("无配置服务,无需同步业务服务操作");
        // Success is returned without contacting any business service.
        return BaseResponse.success();
    }
}
