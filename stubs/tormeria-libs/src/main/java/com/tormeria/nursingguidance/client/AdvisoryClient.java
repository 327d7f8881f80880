package com.tormeria.nursingguidance.client;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nursingguidance.common.model.ServiceNursingConfigEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Stand-in for the nursing guidance service's Feign client, which no registry serves.
 */
@FeignClient(url = "${nursingguidance.url}", name = "nursingguidance")
public interface AdvisoryClient {

    @PostMapping("/advisory/saveServiceInfo")
    BaseResponse<Object> saveServiceInfo(@RequestBody ServiceNursingConfigEntity serviceNursingConfigEntity);
}
