package standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.ClassPathResource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the hospital's remote services: each answer is computed from the seed data and from
 * what was posted to the write-only paths, which a GET on the same path lists.
 */
@RestController
public class StandInController {

    private static final String RELATION_PATH = "/cloud/doctorbasedata/doc_patient_relation/saveDoctorPatientRelation";

    private final Map<String, List<Map<String, Object>>> seed;

    private final Map<String, List<Object>> stored = new ConcurrentHashMap<>();

    public StandInController(ObjectMapper objectMapper) throws IOException {
        try (InputStream in = new ClassPathResource("standin-seed.json").getInputStream()) {
            seed = objectMapper.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() { });
        }
    }

    @PostMapping("/his/bill/getHisBillInfo")
    public Map<String, Object> getHisBillInfo(@RequestBody Map<String, Object> gatewayRequest) {
        Map<?, ?> body = (Map<?, ?>) gatewayRequest.get("body");
        List<Map<String, Object>> items = rows("hisBillItems",
                row -> same(row.get("transDate"), body.get("transDate")) && same(row.get("merchantSeq"), body.get("merchantSeq")));
        Map<String, Object> response = answer(items.isEmpty() ? null : Collections.singletonMap("items", items));
        response.put("transactionId", gatewayRequest.get("transactionId"));
        response.put("errCode", "0");
        return response;
    }

    @GetMapping("/zhjy/appointment/api/v1/appoint/bill/getBillByReceptId")
    public Map<String, Object> getGh(@RequestParam List<String> receptIdList) {
        return answer(payments("1", receptIdList));
    }

    @GetMapping("/zhjy/medical/api/v1/outpatient/bill/getBillByReceptId")
    public Map<String, Object> getMzjf(@RequestParam List<String> receptIdList) {
        return answer(payments("2", receptIdList));
    }

    @GetMapping("/zhjy/medical/api/v1/outpatient/bill/hospitalReconciliation")
    public Map<String, Object> getZyyjj(@RequestParam List<String> receiptIdList) {
        return answer(payments("3", receiptIdList));
    }

    @PostMapping("/card/patient/getpatientinfobycrednoAndType")
    public Map<String, Object> getPatient(@RequestBody Map<String, Object> request) {
        List<Map<String, Object>> patients = rows("patients",
                row -> same(row.get("credNo"), request.get("credNo")) && same(row.get("credTypeCode"), request.get("credTypeCode")));
        return answer(patients.isEmpty() ? null : patients.get(0));
    }

    @PostMapping("/cloud/medicalcloud/api/prescription/v1/count")
    public Map<String, Object> countPrescriptions(@RequestBody Map<String, Object> request) {
        int count = rows("prescriptions",
                row -> same(row.get("doctorId"), request.get("doctorId")) && same(row.get("organId"), request.get("organId"))).size();
        return answer(Collections.singletonMap("workTableCount", count));
    }

    @GetMapping("/cloud/consultation/api/v1/consultation/statistic/getStatistic")
    public Map<String, Object> getConsultationStatistic(@RequestParam String doctorId) {
        List<Map<String, Object>> consultations = rows("consultations", row -> same(row.get("doctorId"), doctorId));
        long finished = consultations.stream().filter(row -> "finished".equals(row.get("status"))).count();
        Map<String, Object> statistic = new LinkedHashMap<>();
        statistic.put("consultationNumber", (int) (consultations.size() - finished));
        statistic.put("finishConsultationNumber", (int) finished);
        return answer(statistic);
    }

    @GetMapping("/cloud/doctorbasedata/doc_patient_relation/getDoctorFocusCount")
    public Map<String, Object> getDoctorFocusCount(@RequestParam String appCode, @RequestParam String doctorId) {
        long count = stored.getOrDefault(RELATION_PATH, Collections.emptyList()).stream()
                .map(relation -> (Map<?, ?>) relation)
                .filter(relation -> same(relation.get("doctorId"), doctorId) && same(relation.get("appCode"), appCode))
                .count();
        return answer((int) count);
    }

    @PostMapping("/cloud/doctorbasedata/doctor/getOrganProfessionDoctor")
    public Map<String, Object> getOrganProfessionDoctor(@RequestBody Map<String, Object> request) {
        List<?> organIds = (List<?>) request.get("organIds");
        return answer(rows("doctors", row -> same(row.get("professionCode"), request.get("professionCode"))
                && organIds.stream().anyMatch(organId -> same(row.get("organId"), organId))));
    }

    @PostMapping("/onlineoutpatient/doctor/countDoctorOrders")
    public Map<String, Object> countDoctorOrders(@RequestBody Map<String, Object> request) {
        List<Map<String, Object>> orders = rows("onlineOrders", row -> same(row.get("doctorId"), request.get("doctorId")));
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("inService", (int) orders.stream().filter(row -> "inService".equals(row.get("status"))).count());
        counts.put("totalOrders", orders.size());
        return answer(counts);
    }

    /**
     * The calls that only write: a POST keeps the body under its path and answers code "1"; a GET
     * lists what was posted there, oldest first.
     */
    @RequestMapping(value = {"/onlineoutpatient/serviceconfig/saveServiceInfo", "/nursingguidance/advisory/saveServiceInfo",
            "/doctor/work/saveDoctorServiceAccess", "/doctor/work/saveDoctorWorkService",
            "/cloud/doctorbasedata/doctor_service/synchronizeService", "/cloud/doctorbasedata/doctor_service/synDocServiceParam",
            "/cloud/doctorbasedata/doctor_service/manage/openService", "/cloud/doctorbasedata/doctor_service/app/openService",
            RELATION_PATH, "/alarm/send"}, method = {RequestMethod.GET, RequestMethod.POST})
    public Object store(HttpServletRequest request, @RequestBody(required = false) Object body) {
        List<Object> bodies = stored.computeIfAbsent(request.getRequestURI(), path -> new CopyOnWriteArrayList<>());
        if (RequestMethod.GET.name().equals(request.getMethod())) {
            return bodies;
        }
        bodies.add(body);
        return answer(null);
    }

    private List<Map<String, Object>> payments(String businessType, List<String> receiptIds) {
        return rows("payments", row -> businessType.equals(row.get("businessType")) && receiptIds.contains(row.get("receiptId")));
    }

    private List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> filter) {
        return seed.getOrDefault(table, Collections.emptyList()).stream().filter(filter).collect(Collectors.toList());
    }

    private static boolean same(Object seeded, Object asked) {
        return asked != null && Objects.equals(String.valueOf(seeded), String.valueOf(asked));
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", "1");
        response.put("msg", "操作成功");
        response.put("data", data);
        return response;
    }
}
