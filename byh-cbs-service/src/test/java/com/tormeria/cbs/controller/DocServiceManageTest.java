/*
 * Posts to the manage, edit and batch-open endpoints over HTTP and then reads back, through
 * stored, what the program sent to each remote path for one doctor. Every case uses its own doctor
 * IDs, since stored filters one shared remote server by doctor ID, so results from other tests
 * cannot leak in. Expectations on field names show how each handler maps a config onto its remote
 * call.
 */
package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.cbs.StandInTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocServiceManageTest extends StandInTest {

    /**
     * Paths are relative to the remote base URL; stored reads back what the program posted to
     * each.
     */
    private static final String SYN_URL = "cloud/doctorbasedata/doctor_service/synDocServiceParam";
    private static final String MANAGE_URL = "cloud/doctorbasedata/doctor_service/manage/openService";
    private static final String DOCTOR_APP_URL = "cloud/doctorbasedata/doctor_service/app/openService";
    private static final String OUTPATIENT_URL = "onlineoutpatient/serviceconfig/saveServiceInfo";
    /**
     * Has no anyTimeOrder, which the isSchedule check below depends on.
     */
    private static final String ZXMZ_CONFIG = "{\"servicePrice\":10,\"effectiveTime\":24,\"numLimit\":30,\"replyLimit\":20,"
            + "\"waitTimeLimit\":2,\"isSchedule\":1}";

    @Test
    void manageSendsTheFeeListThenTheManageSideSync() {
        JSONObject response = post("/serviceDoctor/manageDocService",
                request("51110", 2001, "{\"servicePrice\":20,\"accompanyPrice\":5}", null));
        assertEquals("1", response.getString("code"));
        // Status 1 in the request arrives as status 1 at the business sync.
        JSONObject status = stored(SYN_URL, 2001).get(0);
        assertEquals(1, status.getIntValue("status"));
        List<JSONObject> fees = status.getJSONArray("list").toJavaList(JSONObject.class);
        // The accompanying fee comes first: accompanyPrice 5 under code 111, then servicePrice 20
        // under 101.
        assertEquals("111", fees.get(0).getString("serviceCode"));
        assertEquals(5, fees.get(0).getIntValue("amount"));
        assertEquals("101", fees.get(1).getString("serviceCode"));
        assertEquals(20, fees.get(1).getIntValue("amount"));
        // The manage-side cloud sync also received the service code.
        assertEquals("51110", stored(MANAGE_URL, 2001).get(0).getString("serviceCode"));
    }

    @Test
    void anEmptyConfigIsRefusedBeforeAnySync() {
        JSONObject response = post("/serviceDoctor/manageDocService", request("52110", 2002, "", null));
        // An empty config is refused with the same message validate gives for a null bean, and
        // neither remote path sees the doctor.
        assertEquals("服务配置参数不能为空", response.getString("msg"));
        assertTrue(stored(SYN_URL, 2002).isEmpty());
        assertTrue(stored(MANAGE_URL, 2002).isEmpty());
    }

    @Test
    void onlineOutpatientSavesOneConfigPerDepartment() {
        assertEquals("1", post("/serviceDoctor/manageDocService", request("zxmz", 2003, ZXMZ_CONFIG, List.of(11, 12))).getString("code"));
        List<JSONObject> configs = stored(OUTPATIENT_URL, 2003);
        // Two deptIds give two saved configs, in request order.
        assertEquals(2, configs.size());
        assertEquals(11, configs.get(0).getIntValue("deptId"));
        assertEquals(12, configs.get(1).getIntValue("deptId"));
        // scheduled but not bookable at any time
        assertEquals(2, configs.get(0).getIntValue("isSchedule"));
        // The config's numLimit 30 arrives as dailyLimit and its replyLimit 20 as numLimit.
        assertEquals(30, configs.get(0).getIntValue("dailyLimit"));
        assertEquals(20, configs.get(0).getIntValue("numLimit"));
    }

    @Test
    void nursingGuidanceSavesItsConfig() {
        String config = "{\"dayServicePrice\":10,\"nightServicePrice\":20,\"weekendServicePrice\":30,\"effectiveTime\":24,"
                + "\"numLimit\":5,\"replyLimit\":10,\"serviceTimeUnit\":\"1\",\"morningStartTime\":\"08:00\",\"morningEndTime\":\"12:00\","
                + "\"noonStartTime\":\"13:00\",\"noonEndTime\":\"17:00\",\"nightStartTime\":\"18:00\",\"nightEndTime\":\"22:00\"}";
        assertEquals("1", post("/serviceDoctor/manageDocService", request("hlzd", 2004, config, List.of(21))).getString("code"));
        JSONObject saved = stored("nursingguidance/advisory/saveServiceInfo", 2004).get(0);
        assertEquals("21", saved.getString("deptId"));
        // dayServicePrice 10 arrives as amPrice 10; the deptId is compared as the string "21".
        assertEquals(10, saved.getIntValue("amPrice"));
    }

    @Test
    void healthManagementSyncsNothingAndSucceeds() {
        // An empty config passes because this service accepts any config, and the manage-side sync
        // still runs once.
        assertEquals("1", post("/serviceDoctor/manageDocService", request("jkgl", 2005, "", null)).getString("code"));
        assertEquals(1, stored(MANAGE_URL, 2005).size());
    }

    @Test
    void remoteImagingIsValidatedByItsOwnHandlerAndSyncsItsPrice() {
        JSONObject response = post("/serviceDoctor/manageDocService", request("ycyx", 2006, "{\"accompanyPrice\":1}", null));
        // A missing servicePrice fails with @NotNull's default message and code "0"; the manage
        // side is never called.
        assertEquals("0", response.getString("code"));
        assertEquals("字段值不能为null！", response.getString("msg"));
        assertTrue(stored(MANAGE_URL, 2006).isEmpty());

        assertEquals("1", post("/serviceDoctor/manageDocService", request("ycyx", 2013, "{\"servicePrice\":30}", null)).getString("code"));
        JSONObject fee = stored(SYN_URL, 2013).get(0).getJSONArray("list").getJSONObject(0);
        // This service's fee is filed under its own service code, ycyx, at the configured price
        // 30.
        assertEquals("ycyx", fee.getString("serviceCode"));
        assertEquals(30, fee.getIntValue("amount"));
    }

    @Test
    void anUnknownServiceCodeIsRefused() {
        assertEquals("0", post("/serviceDoctor/manageDocService", request("nope", 2007, "{}", null)).getString("code"));
    }

    @Test
    void editSyncsTheDoctorSide() {
        // Edit reaches only the doctor-side path, never the manage-side one.
        assertEquals("1", post("/serviceDoctor/editDocService", request("jkgl", 2008, "", null)).getString("code"));
        assertEquals(1, stored(DOCTOR_APP_URL, 2008).size());
        assertTrue(stored(MANAGE_URL, 2008).isEmpty());
    }

    @Test
    void batchOpenHandlesEveryItemAndAnswersTheFirstFailure() {
        JSONObject response = post("/serviceDoctor/batchOpenService", List.of(request("jkgl", 2009, "", null),
                request("52110", 2010, "{\"servicePrice\":8}", null)));
        assertEquals("1", response.getString("code"));
        assertEquals(1, stored(MANAGE_URL, 2009).size());
        // servicePrice 8 for 52110 is filed under fee code 105.
        assertEquals("105", stored(SYN_URL, 2010).get(0).getJSONArray("list").getJSONObject(0).getString("serviceCode"));

        response = post("/serviceDoctor/batchOpenService", List.of(request("52110", 2011, "", null), request("jkgl", 2012, "", null)));
        // The first item fails, so doctor 2012's item is never handled.
        assertEquals("服务配置参数不能为空", response.getString("msg"));
        assertTrue(stored(MANAGE_URL, 2012).isEmpty());
    }

    /**
     * Every request has status 1, app code byh and organ 1; deptIds may be null.
     */
    private static Map<String, Object> request(String serviceCode, long doctorId, String serviceConfig, List<Integer> deptIds) {
        Map<String, Object> request = new HashMap<>();
        request.put("serviceCode", serviceCode);
        request.put("status", 1);
        request.put("serviceConfig", serviceConfig);
        request.put("doctorId", doctorId);
        request.put("appCode", "byh");
        request.put("organId", 1);
        request.put("deptIds", deptIds);
        return request;
    }
}
