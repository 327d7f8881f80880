package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.cbs.StandInTest;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DoctorPatientRelationTest extends StandInTest {

    /**
     * The same doctor is used for following and for counting, so the count sees each relation this
     * class posts.
     */
    private static final long DOCTOR_ID = 1002;

    @Test
    void followingASeededPatientAddsToTheDoctorsPatients() {
        int before = patientNumber();
        assertEquals("1", follow("张三", "110101199001011234").getString("code"));
        assertEquals(before + 1, patientNumber());
        // The relation must carry the card service's patient id for this credential, 5001, which
        // the request itself never sends.
        JSONObject relation = stored("cloud/doctorbasedata/doc_patient_relation/saveDoctorPatientRelation", DOCTOR_ID).get(0);
        assertEquals(5001L, relation.getLongValue("patientId"));
    }

    @Test
    void aWrongNameOrAnUnknownCredentialIsRefused() {
        int before = patientNumber();
        assertEquals("用户姓名与身份信息不一致,请核对后重试", follow("李五", "110101198502023456").getString("msg"));
        assertEquals("当前患者不存在,请核对后添加", follow("李四", "000000000000000000").getString("msg"));
        assertEquals(before, patientNumber());
    }

    private JSONObject follow(String patientName, String cardNum) {
        return post("/doctor_patient_relation/saveDoctorPatientRelation", Map.of("doctorId", DOCTOR_ID, "appCode", "byh",
                "patientName", patientName, "cardNum", cardNum, "cardType", "01"));
    }

    private int patientNumber() {
        return post("/doctor_workbench/get_workbench_info", Map.of("organId", 1, "doctorId", DOCTOR_ID, "appCode", "byh"))
                .getJSONObject("data").getIntValue("patientNumber");
    }
}
