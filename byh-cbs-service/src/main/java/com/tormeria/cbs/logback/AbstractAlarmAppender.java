/*
 * Logback appender that turns ERROR events carrying a throwable into a multi-line alarm text and
 * passes it to the subclass's monitor method. Each event goes through a level check, a throwable
 * check and two skip filters. The text is then built from context properties, the current time,
 * the exception and its stack trace. Failures while building are reported to Logback's status
 * system instead of being thrown.
 */
package com.tormeria.cbs.logback;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.LoggerContextVO;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.AppenderBase;

import com.tormeria.framework.utils.DateTimeUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAlarmAppender extends AppenderBase<LoggingEvent> {

    private static final Logger log = LoggerFactory.getLogger(AbstractAlarmAppender.class);


    /**
     * Six %s slots are filled in order: service name, environment (the filtered property map),
     * level, time, exception text and stack trace.
     */
    private static final String template_offline = "服务名: %s " +
            "\n" +
            "当前环境: %s " +
            "\n" +
            "日志等级: %s " +
            "\n" +
            "异常时间: %s " +
            "\n" +
            "异常描述: %s " +
            "\n" +
            "异常详细信息: %s";


    @Override
    protected void append(LoggingEvent eventObject) {
        log.info("日志推送初始化...");
        try {
            Level level = eventObject.getLevel();
            log.info("level666666={}", level);
            // Events of any level other than ERROR end here with no alarm.
            if (Level.ERROR != level) return;
            LoggerContextVO loggerContextVO = eventObject.getLoggerContextVO();
            IThrowableProxy proxy = eventObject.getThrowableProxy();
            Map<String, String> propertyMap = loggerContextVO.getPropertyMap();
            String active = propertyMap.get("ACTIVE");
            log.info("active11111={}", active);
            log.info("proxy222222={}", proxy);
            // ERROR events logged without a throwable produce no alarm.
            if (null == proxy) return;
            Throwable t = ((ThrowableProxy) proxy).getThrowable();
            log.info("t333333={}",t);
            //自定义异常
            if (t.toString().contains("Exceptions")){
                log.info("自定义异常信息：{}", Arrays.toString(t.getStackTrace()));
                return;
            }
            //mvc异常
            if((t.getMessage() != null && t.getMessage().contains("org.springframework.web.method.annotation.MethodArgumentTypeMismatchException")) ||
                    t.toString().contains("MethodArgumentTypeMismatchException")){
                log.info("mvc异常信息：{}", Arrays.toString(t.getStackTrace()));
                return;
            }
            String name = propertyMap.get("springAppName");
            log.info("propertyMap过滤前={}", propertyMap);
            // Drops the FILE_PATTERN key, ignoring case; the remaining properties are printed as
            // the environment field.
            Map<String, String> filterMap = propertyMap.entrySet().stream()
                    .filter(map -> !"FILE_PATTERN".equalsIgnoreCase(map.getKey()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            log.info("propertyMap过滤后={}", filterMap);
            // A blank springAppName falls back to the context name. The exception text is capped
            // at 1000 chars and the stack-trace string at 1888, so a 2500-char trace keeps its
            // first 1888.
            String messageText = String.format(template_offline,
                    StringUtils.isBlank(name) ? loggerContextVO.getName() : name,
                    filterMap,
                    eventObject.getLevel(),
                    DateTimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"),
                    t.toString().length() <= 1000 ? t : t.toString().substring(0, 1000),
                    Arrays.toString(t.getStackTrace()).length() <= 1888 ? Arrays.toString(t.getStackTrace()) : Arrays.toString(t.getStackTrace()).substring(0, 1888)
            );
            log.info("发送消息={}",messageText);
            monitor(messageText);
        } catch (Exception e) {
            // Catching here keeps alarm failures from reaching the code that logged the event.
            addError("日志报警异常，异常原因:{}", e);
        }
    }


    /**
     * Cuts to len bytes in the platform charset; a negative byte at index len-1 drops that byte
     * too, e.g. len 4 keeps 3. Null returns null.
     */
    private static String subStr4Byte(String str, Integer len) {
        String strRet = str;
        if (str != null){
            byte[] bt = str.getBytes();
            if (bt.length > len){
                if (bt[len -1] < 0){
                    strRet = new String(bt, 0, len -1);
                }else{
                    strRet = new String(bt, 0, len);
                }
            }
        }
        return strRet;
    }

    /**
     * 发送报警消息
     */
    protected abstract void monitor(String message);
}
