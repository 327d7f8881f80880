package com.tormeria.cbs.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.cbs.StandInTest;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class HisBillTest extends StandInTest {

    @Test
    void everyHisItemIsMatchedToItsPaymentOrMarkedUnmatched() {
        JSONObject response = post("/hisBill/getBill", Map.of("transDate", "2026-12-01", "merchantSeq", "M1001", "appCode", "byh"));
        assertEquals("1", response.getString("code"));
        JSONArray items = response.getJSONObject("data").getJSONArray("items");
        // Items are read by index, so the answer must keep the HIS order.
        assertEquals(4, items.size());
        assertItem(items.getJSONObject(0), "R20261201001", "P20261201001", "1", "GH");
        assertItem(items.getJSONObject(1), "R20261201002", "P20261201002", "1", "MZJF");
        assertItem(items.getJSONObject(2), "R20261201003", "P20261201003", "1", "ZYYJJ");
        // The HIS item R20261201004 has no payment, so bankTranSerNo stays null and billStatus is
        // 2.
        assertItem(items.getJSONObject(3), "R20261201004", null, "2", "GH");
    }

    @Test
    void aDayWithoutHisItemsAnswersTheHisResponse() {
        JSONObject response = post("/hisBill/getBill", Map.of("transDate", "2026-11-30", "merchantSeq", "M1001", "appCode", "byh"));
        assertEquals("1", response.getString("code"));
        assertNull(response.get("data"));
    }

    private static void assertItem(JSONObject item, String merchantNo, String payBillNo, String billStatus, String type) {
        assertEquals(merchantNo, item.getString("merchantNo"));
        assertEquals(payBillNo, item.getString("bankTranSerNo"));
        assertEquals(billStatus, item.getString("billStatus"));
        assertEquals(type, item.getString("businnessType"));
    }
}
