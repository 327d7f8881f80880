/*
 * Extends the base service settings with a validity period, its unit and the reviewing
 * pharmacists' IDs; ValidPropertyUtil requires the period non-null and the IDs non-empty.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.elrivia.basedata.api.annotation.validate.NotEmpty;
import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;
import lombok.Data;

@Data
public class JSKFServiceBo extends BaseServiceBo {

    /** 服务有效时间 **/
    @NotNull
    private Integer effectiveTime;

    /** 服务时间单位 **/
    private String serviceTimeUnit;

    /** 审方药师 **/
    @NotEmpty
    private String pharmaceuticalIds;
}
