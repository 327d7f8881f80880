/*
 * A request body for one child service of a doctor. It carries a service code, a status, a config
 * string and a list of department ids, each with hand-written accessors.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DocChildServiceReqVo {

    @ApiModelProperty(value = "服务code")
    private String serviceCode;
    /**
     * Swagger marks status as required, but the Integer type still lets it arrive as null, so
     * callers must check it.
     */
    @ApiModelProperty(value = "权限状态", required = true)
    private Integer status;
    @ApiModelProperty(value = "服务配置")
    private String serviceConfig;
    @ApiModelProperty(value = "科室id")
    private List<Long> deptIds;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getServiceConfig() {
        return serviceConfig;
    }

    public void setServiceConfig(String serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    /**
     * Returns the stored list itself, so changes made through it change this request, and the
     * result is null when no ids were sent.
     */
    public List<Long> getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(List<Long> deptIds) {
        this.deptIds = deptIds;
    }
}
