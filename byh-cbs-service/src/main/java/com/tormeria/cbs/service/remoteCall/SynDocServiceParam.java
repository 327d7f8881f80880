/*
 * Pushes a doctor's service status to a remote endpoint. synDocService serializes the
 * InDoServiceStatus to JSON, posts it to the URL from RemoteUrls, and parses the reply into a
 * BaseResponse.
 */
package com.tormeria.cbs.service.remoteCall;

import com.alibaba.fastjson.JSON;
import com.tormeria.cbs.config.RemoteUrls;
import com.tormeria.cbs.model.InDoServiceStatus;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class SynDocServiceParam {
    @Autowired
    private RemoteUrls remoteUrls;
    /**
     * 同步服务状态
     * @param inDoServiceStatus
     * @return
     */
    public BaseResponse synDocService(InDoServiceStatus inDoServiceStatus){
        String url =remoteUrls.getSynDocServiceParam();
        try {
            log.info("远程调用路径:{},调用入参[{}]",url, JSON.toJSONString(inDoServiceStatus));
            String result = HttpKit.jsonPost(url, JSON.toJSONString(inDoServiceStatus));
            BaseResponse response=JSON.parseObject(result,BaseResponse.class);
            // The raw reply text is logged, so a body that parsed to null still shows up in the
            // log.
            log.info("远程调用返回体:{}",result);
            return response;
        }catch (Exception e){
            log.error("调用远程医生基础服务出错，错误信息",e);
            return BaseResponse.error("远程调用出错");
        }
    }
}
