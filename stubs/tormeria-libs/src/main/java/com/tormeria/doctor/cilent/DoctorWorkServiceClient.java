package com.tormeria.doctor.cilent;

import com.tormeria.doctor.common.bo.DoctorWorkingServiceReq;
import com.tormeria.framework.response.BaseResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Stand-in for the doctor service's Feign client, which no registry serves.
 */
@FeignClient(url = "${doctor.url}", name = "doctor")
public interface DoctorWorkServiceClient {

    @PostMapping("/work/saveDoctorServiceAccess")
    BaseResponse saveDoctorServiceAccess(@RequestBody DoctorWorkingServiceReq doctorWorkingServiceReq);

    @PostMapping("/work/saveDoctorWorkService")
    BaseResponse saveDoctorWorkService(@RequestBody DoctorWorkingServiceReq doctorWorkingServiceReq);
}
