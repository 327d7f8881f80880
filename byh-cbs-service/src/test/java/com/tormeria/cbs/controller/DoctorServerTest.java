package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.cbs.StandInTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DoctorServerTest extends StandInTest {

    private static final String ACCESS_URL = "doctor/work/saveDoctorServiceAccess";
    private static final String WORK_URL = "doctor/work/saveDoctorWorkService";
    private static final String SYNCHRONIZE_URL = "cloud/doctorbasedata/doctor_service/synchronizeService";

    @Test
    void setDoctorServerAsJsonReachesTheDoctorSideThenTheCloud() {
        JSONObject response = post("/serviceDoctor/setDoctorServer", json("51110", 3001, 1, "{\"servicePrice\":20,\"accompanyPrice\":5}"));
        assertEquals("1", response.getString("code"));
        assertEquals("51110", stored(ACCESS_URL, 3001).get(0).getString("serviceCode"));
        JSONObject status = stored(SYNCHRONIZE_URL, 3001).get(0);
        // One setting is expected to sync as two cloud entries, 111 then 101, in that order, since
        // they are read by index.
        assertEquals("111", status.getJSONArray("list").getJSONObject(0).getString("serviceCode"));
        assertEquals("101", status.getJSONArray("list").getJSONObject(1).getString("serviceCode"));
    }

    @Test
    void setDoctorServerAsAFormPostRunsTheSameFlow() {
        // A form post must bind the same fields as the JSON body, and code 52120 is expected to
        // sync as the single entry 107.
        JSONObject response = post("/serviceDoctor/setDoctorServer", form("52120", 3002, 1, "{\"servicePrice\":8}"));
        assertEquals("1", response.getString("code"));
        assertEquals(1, stored(ACCESS_URL, 3002).size());
        assertEquals("107", stored(SYNCHRONIZE_URL, 3002).get(0).getJSONArray("list").getJSONObject(0).getString("serviceCode"));
    }

    @Test
    void aPricedServiceWithoutItsPriceIsRefusedBeforeTheDoctorSide() {
        // postForEntity keeps the 500 status and the raw body, which the refusal message is read
        // from.
        ResponseEntity<String> response = restTemplate.postForEntity("/serviceDoctor/setDoctorServer",
                json("51110", 3003, 1, "{\"accompanyPrice\":5}"), String.class);
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, response.getStatusCode());
        assertTrue(response.getBody().contains("字段值不能为null！"));
        // No access was stored for doctor 3003, so the missing servicePrice is refused before the
        // doctor side is called.
        assertTrue(stored(ACCESS_URL, 3003).isEmpty());
    }

    @Test
    void updateDoctorServiceBothWaysSavesTheWorkServiceAndSyncs() {
        // a code without its own server falls to the common one; a closed service is synced as -1
        assertEquals("1", post("/serviceDoctor/updateDoctorService", json("hzgl", 3004, 0, "{}")).getString("code"));
        // The work service receives the status as given, 0, while the cloud receives it as -1.
        assertEquals(0, stored(WORK_URL, 3004).get(0).getIntValue("status"));
        assertEquals(-1, stored(SYNCHRONIZE_URL, 3004).get(0).getIntValue("status"));
        assertEquals("1", post("/serviceDoctor/updateDoctorService", form("wlmz", 3005, 1, "{\"servicePrice\":8}")).getString("code"));
        assertEquals("wlmz", stored(WORK_URL, 3005).get(0).getString("serviceCode"));
        assertEquals(1, stored(SYNCHRONIZE_URL, 3005).get(0).getIntValue("status"));
        // updateDoctorService posts to the work service only, never to the service access path.
        assertTrue(stored(ACCESS_URL, 3005).isEmpty());
        // the network clinic needs no service info
        assertEquals("1", post("/serviceDoctor/updateDoctorService", json("wlmz", 3006, 0, null)).getString("code"));
        assertEquals(-1, stored(SYNCHRONIZE_URL, 3006).get(0).getIntValue("status"));
    }

    @Test
    void batchSetReachesExactlyTheDoctorsOfTheTitleInTheHospital() {
        Map<String, Object> request = new HashMap<>();
        request.put("doctorServerEnum", "52110");
        request.put("authStatus", 1);
        request.put("serverConfig", "{\"servicePrice\":9}");
        request.put("professionCode", "zrys");
        request.put("appCode", "byh");
        request.put("organId", 1);
        assertEquals("1", post("/serviceDoctor/batchSetDoctorService", request).getString("code"));
        // A count of exactly 1 also catches the same doctor being posted twice.
        assertEquals(1, batchSet(1001));
        assertEquals(1, batchSet(1002));
        // another title in this hospital, and the same title in another, are left alone
        assertEquals(0, batchSet(1003));
        assertEquals(0, batchSet(1004));
    }

    private static long batchSet(long doctorId) {
        // Only accesses with code 52110 are counted, so other accesses stored for the same doctor
        // don't change the result.
        return stored(ACCESS_URL, doctorId).stream().filter(access -> "52110".equals(access.getString("serviceCode"))).count();
    }

    /**
     * A HashMap, not Map.of, because serverConfig may be null, as in the network clinic case.
     */
    private static Map<String, Object> json(String code, long doctorId, int authStatus, String serverConfig) {
        Map<String, Object> request = new HashMap<>();
        request.put("doctorServerEnum", code);
        request.put("authStatus", authStatus);
        request.put("serverConfig", serverConfig);
        request.put("doctorId", doctorId);
        request.put("appCode", "byh");
        request.put("organId", 1);
        return request;
    }

    private static MultiValueMap<String, Object> form(String code, long doctorId, int authStatus, String serverConfig) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        json(code, doctorId, authStatus, serverConfig).forEach(form::add);
        return form;
    }
}
