package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.cbs.StandInTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DoctorWorkbenchTest extends StandInTest {

    @Test
    void healthCheckAnswersSuccess() {
        assertEquals("1", post("/check_health", null).getString("code"));
    }

    @Test
    void workbenchGathersTheCountsOfEverySource() {
        JSONObject data = post("/doctor_workbench/get_workbench_info", request(1L)).getJSONObject("data");
        assertEquals(3, data.getIntValue("prescriptionNumber"));
        assertEquals(2, data.getIntValue("doctorConsultationNumber"));
        assertEquals(1, data.getIntValue("finishConsultationNumber"));
        assertEquals(2, data.getIntValue("onlineConsultingNumber"));
        assertEquals(4, data.getIntValue("totalOrders"));
        // accepted online orders plus finished consultations
        assertEquals(5, data.getIntValue("treatmentCountNumber"));
    }

    @Test
    void workbenchWithoutOrganIdIsRefused() {
        // postForEntity with a String body keeps the 400 status and the raw validation message for
        // checking.
        ResponseEntity<String> response = restTemplate.postForEntity("/doctor_workbench/get_workbench_info", request(null), String.class);
        assertEquals(HttpStatus.BAD_REQUEST, response.getStatusCode());
        assertTrue(response.getBody().contains("organId不能为空"));
    }

    private static Map<String, Object> request(Long organId) {
        // A HashMap, since Map.of rejects the null organId the refusal test needs.
        Map<String, Object> request = new HashMap<>();
        request.put("organId", organId);
        request.put("doctorId", 1001);
        request.put("appCode", "byh");
        return request;
    }
}
