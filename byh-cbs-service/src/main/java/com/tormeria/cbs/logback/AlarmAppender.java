package com.tormeria.cbs.logback;

import com.alibaba.fastjson.JSON;
import com.tormeria.framework.utils.HttpKit;

import java.util.Collections;

/**
 * Posts each alarm text as JSON {"content": text} to the url set in logback-spring.xml from
 * alarm.url.
 */
public class AlarmAppender extends AbstractAlarmAppender {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void monitor(String message) {
        HttpKit.jsonPost(url, JSON.toJSONString(Collections.singletonMap("content", message)));
    }
}
