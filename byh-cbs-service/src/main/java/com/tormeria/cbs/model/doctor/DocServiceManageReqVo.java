/*
 * Carries a request to change one doctor service's permission: a service code, a status and a
 * configuration string, scoped by doctor, platform code, organ id and a list of department ids.
 * The class only stores values through plain getters and setters; required = true affects the
 * Swagger docs alone, and nothing here checks or defaults any field.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DocServiceManageReqVo {
    @ApiModelProperty(value = "医生服务类别", required = true)
    private String serviceCode;

    @ApiModelProperty(value = "权限状态", required = true)
    private Integer status;

    @ApiModelProperty(value = "服务配置", required = true)
    private String serviceConfig;

    @ApiModelProperty(value = "医生id", required = true)
    private Long doctorId;

    @ApiModelProperty(value = "平台code", required = true)
    private String appCode;

    @ApiModelProperty(value = "医院id", required = true)
    private Long organId;

    /**
     * Has no default, so it is null until set; setDeptIds keeps the caller's list object itself,
     * so later changes to that list show through getDeptIds.
     */
    @ApiModelProperty(value = "科室id", required = true)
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

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Long getOrganId() {
        return organId;
    }

    public void setOrganId(Long organId) {
        this.organId = organId;
    }

    public List<Long> getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(List<Long> deptIds) {
        this.deptIds = deptIds;
    }
}
