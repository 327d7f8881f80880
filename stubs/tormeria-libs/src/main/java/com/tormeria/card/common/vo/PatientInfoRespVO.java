package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * Stand-in for the card service's patient answer, which no registry serves.
 */
@Data
public class PatientInfoRespVO {

    private String patientId;

    private String name;
}
