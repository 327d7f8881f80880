package com.tormeria.cbs.logback;

import com.tormeria.ByhCbsServiceApplication;
import com.tormeria.cbs.StandInTest;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.web.client.RestTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The cloud services are pointed at a port where nothing listens, so a workbench request fails.
 */
@SpringBootTest(classes = ByhCbsServiceApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "cloud.domain=http://localhost:1/")
class AlarmAppenderTest extends StandInTest {

    @Test
    void anErrorWithAnExceptionIsSentAsAlarmText() {
        // Alarms from earlier tests stay stored, so only those after this index are new.
        int before = alarms().size();
        post("/doctor_workbench/get_workbench_info", Map.of("organId", 1, "doctorId", 1001, "appCode", "byh"));
        List<Object> alarms = alarms();
        assertTrue(alarms.size() > before);
        // The first new alarm is expected to be this request's error; its text sits under content.
        String text = String.valueOf(((Map<?, ?>) alarms.get(before)).get("content"));
        assertTrue(text.contains("服务名: byh-cbs-service"), text);
        assertTrue(text.contains("日志等级: ERROR"), text);
        assertTrue(text.contains("java.net.ConnectException"), text);
    }

    @Test
    void anInfoOrAnErrorWithoutAnExceptionSendsNone() {
        int before = alarms().size();
        LoggerFactory.getLogger(AlarmAppenderTest.class).info("工作台查询");
        // An error with no exception attached must not raise an alarm either.
        LoggerFactory.getLogger(AlarmAppenderTest.class).error("工作台查询失败");
        assertEquals(before, alarms().size());
    }

    private static List<Object> alarms() {
        return new RestTemplate().getForObject(STANDIN_URL + "alarm/send", List.class);
    }
}
