/*
 * Forwards a doctor-side service-opening request to a remote HTTP endpoint and returns its reply.
 * editDocService reads the URL from RemoteUrls on each call, posts the parameter as JSON and
 * parses the body into a BaseResponse.
 */
package com.tormeria.cbs.service.remoteCall;

import com.alibaba.fastjson.JSON;
import com.tormeria.cbs.config.RemoteUrls;
import com.tormeria.cbs.model.doctor.DocServiceConfigParam;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class DoctorWorkService {


    @Autowired
    private RemoteUrls remoteUrls;

    /**
     * 调用医生基础服务开通服务医生端
     *
     * @param docServiceSetParam
     * @return
     */
    public BaseResponse editDocService(DocServiceConfigParam docServiceSetParam) {
        String url = remoteUrls.getOpenDoctorAppService();
        log.info("调用医生基础服务开通服务医生端接口入参：{},url:{}", JSON.toJSONString(docServiceSetParam), url);
        try {
            String result = HttpKit.jsonPost(url, JSON.toJSONString(docServiceSetParam));
            // fastjson returns null for a null or empty body, and that null is returned as is.
            BaseResponse response = JSON.parseObject(result, BaseResponse.class);
            log.info("调用医生基础服务开通服务医生端返回体：{}", JSON.toJSONString(response));
            return response;
        } catch (Exception e) {
            log.info("调用医生基础服务异常，异常信息：{}", e);
            return BaseResponse.error("调用医生基础服务异常");
        }
    }
}
