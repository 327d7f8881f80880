/*
 * Handler registered as the "jskfcfsh_handler" bean whose validation only logs the incoming
 * service configuration and then reports success, and whose synchronisation just returns
 * BaseResponse.success().
 */
package com.tormeria.cbs.service.handler;

import com.alibaba.fastjson.JSON;
import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "jskfcfsh_handler")
public class JSKFCFSHServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(JSKFCFSHServiceHandler.class);

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        // The configuration is serialised only for this log line; its content is never checked, so
        // any value passes.
        log.info("调用极速开方处方审核设置服务入参:{}", JSON.toJSONString(docServiceConfigParam.getServiceConfig()));
        return new ValidateResult().initSuccess();
    }

    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        return BaseResponse.success();
    }
}
