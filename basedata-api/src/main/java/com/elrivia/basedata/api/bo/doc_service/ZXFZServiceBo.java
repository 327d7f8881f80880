package com.elrivia.basedata.api.bo.doc_service;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 在线复诊: the online outpatient settings and whether patients from outside the hospital are
 * taken.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ZXFZServiceBo extends ZXWZServiceBo {

    /** 是否接收院外患者 **/
    private Integer outerCourtyard;
}
