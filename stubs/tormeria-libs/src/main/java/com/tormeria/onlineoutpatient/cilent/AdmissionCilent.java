package com.tormeria.onlineoutpatient.cilent;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.onlineoutpatient.common.vo.doctor.RequestCountDoctorOrders;
import com.tormeria.onlineoutpatient.common.vo.doctor.ResponseCountDoctorOrders;
import com.tormeria.onlineoutpatient.common.vo.serviceconfig.RequestServiceConfigVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Stand-in for the online outpatient service's Feign client, which no registry serves.
 */
@FeignClient(url = "${onlineoutpatient.url}", name = "onlineoutpatient")
public interface AdmissionCilent {

    @PostMapping("/serviceconfig/saveServiceInfo")
    BaseResponse<Object> saveServiceInfo(@RequestBody RequestServiceConfigVo requestServiceConfigVo);

    @PostMapping("/doctor/countDoctorOrders")
    BaseResponse<ResponseCountDoctorOrders> countDoctorOrders(@RequestBody RequestCountDoctorOrders requestCountDoctorOrders);
}
