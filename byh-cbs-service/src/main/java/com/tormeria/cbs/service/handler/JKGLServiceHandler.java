/*
 * Handler registered as the "jkgl_handler" bean that accepts any service configuration: validation
 * always reports success, and synchronisation makes no outside calls.
 */
package com.tormeria.cbs.service.handler;

import com.elrivia.basedata.api.utils.ValidateResult;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 健康管理
 **/
@Component(value = "jkgl_handler")
public class JKGLServiceHandler extends DocServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(JKGLServiceHandler.class);

    @Override
    public ValidateResult validateServiceConfig(DocServiceConfigParam docServiceConfigParam) {
        return new ValidateResult().initSuccess();
    }

    @Override
    public BaseResponse executeSynchroniseService(DocServiceConfigParam docServiceConfigParam) {
        // Returns a plain new BaseResponse rather than BaseResponse.success(), so its contents are
        // whatever the constructor sets.
        return new BaseResponse();
    }
}
