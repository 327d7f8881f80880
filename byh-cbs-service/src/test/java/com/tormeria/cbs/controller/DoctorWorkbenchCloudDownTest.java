/*
 * Checks that when every cloud call fails, the workbench still answers code "1": the counts taken
 * from the cloud stay at 0, while the online order count, which comes from the online outpatient
 * service rather than cloud.domain, still reaches treatmentCountNumber.
 */
package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.ByhCbsServiceApplication;
import com.tormeria.cbs.StandInTest;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The cloud services are pointed at a port where nothing listens; the online orders still answer.
 */
@SpringBootTest(classes = ByhCbsServiceApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "cloud.domain=http://localhost:1/")
class DoctorWorkbenchCloudDownTest extends StandInTest {

    @Test
    void workbenchKeepsTheDefaultsOfTheSourcesThatFail() {
        JSONObject response = post("/doctor_workbench/get_workbench_info", Map.of("organId", 1, "doctorId", 1001, "appCode", "byh"));
        assertEquals("1", response.getString("code"));
        JSONObject data = response.getJSONObject("data");
        assertEquals(0, data.getIntValue("prescriptionNumber"));
        assertEquals(0, data.getIntValue("finishConsultationNumber"));
        // With finished consultations at 0, the 4 online orders alone give 4, against 5 when the
        // cloud answers.
        assertEquals(4, data.getIntValue("treatmentCountNumber"));
    }
}
