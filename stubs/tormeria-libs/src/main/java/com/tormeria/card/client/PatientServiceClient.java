package com.tormeria.card.client;

import com.tormeria.card.common.vo.GetPatientInfoByCrednoAndTypeReqVO;
import com.tormeria.card.common.vo.PatientInfoRespVO;
import com.tormeria.framework.response.BaseResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Stand-in for the card service's Feign client, which no registry serves.
 */
@FeignClient(url = "${card.url}", name = "card")
public interface PatientServiceClient {

    @PostMapping("/patient/getpatientinfobycrednoAndType")
    BaseResponse<PatientInfoRespVO> getpatientinfobycrednoAndType(@RequestBody GetPatientInfoByCrednoAndTypeReqVO reqVO);
}
