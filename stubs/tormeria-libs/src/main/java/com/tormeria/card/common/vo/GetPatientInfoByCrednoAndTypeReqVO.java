package com.tormeria.card.common.vo;

import lombok.Data;

/**
 * Stand-in for the card service's patient query, which no registry serves.
 */
@Data
public class GetPatientInfoByCrednoAndTypeReqVO {

    private String credNo;

    private String credTypeCode;
}
