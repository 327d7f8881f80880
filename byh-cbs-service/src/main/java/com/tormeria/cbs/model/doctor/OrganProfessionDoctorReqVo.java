/*
 * Holds organ ids and one profession code; Lombok @Data generates accessors.
 */
package com.tormeria.cbs.model.doctor;

import lombok.Data;

import java.util.List;

@Data
public class OrganProfessionDoctorReqVo {

    private List<Long> organIds;


    private String professionCode;

}
