/*
 * Picks the DocServiceHandler bean for a DocServiceEnum by looking up the enum's handler name
 * among the injected handler beans. When no bean has that name, it falls back to the bean
 * registered under Constants.COMMON_SERVICE.
 */
package com.tormeria.cbs.factory;

import com.tormeria.cbs.constant.Constants;
import com.tormeria.cbs.enums.DocServiceEnum;
import com.tormeria.cbs.service.handler.DocServiceHandler;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 医生服务配置设置工厂
 *
 */
@Component
public class DocServiceFactory {

    /**
     * Field injection replaces this initial map with every DocServiceHandler bean, keyed by bean
     * name.
     */
    @Autowired
    private Map<String, DocServiceHandler> docServiceHandlerMap = new ConcurrentHashMap<>(14);

    /**
     * 根据类型获取具体执行的医生服务配置工具类
     *
     * @param serviceEnum serviceEnum
     * @return DocServiceHandler
     */
    public DocServiceHandler getDocServiceHandler(DocServiceEnum serviceEnum) {
        DocServiceHandler docServiceHandler = docServiceHandlerMap.get(serviceEnum.getHandlerName());
        if (Objects.isNull(docServiceHandler)) {
            // A missing specific bean, such as txjh_handler, yields the common handler, and this
            // result is null if no common bean exists either.
            return docServiceHandlerMap.get(Constants.COMMON_SERVICE);
        }
        return docServiceHandler;
    }


}
