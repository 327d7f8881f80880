/*
 * A view of one child service, holding its code, permission status, config and a spare text
 * property. All are plain fields with hand-written accessors.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModelProperty;

public class DocChildServiceVo {
    /**
     * 服务code
     */
    @ApiModelProperty(value = "服务code")
    private String serviceCode;
    /**
     * 权限状态
     */
    @ApiModelProperty(value = "权限状态", required = true)
    private Integer authStatus;
    /**
     * 服务配置
     */
    @ApiModelProperty(value = "服务配置")
    private String serverConfig;

    /**
     * 备用配置
     */
    @ApiModelProperty(value = "备用配置", notes = "在线复诊中标识科室id")
    private String property;


    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * These names (authStatus, serverConfig) differ from the request object's status and
     * serviceConfig, so a property copy that matches by name skips them.
     */
    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public String getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(String serverConfig) {
        this.serverConfig = serverConfig;
    }

    /**
     * The Swagger notes say this spare string identifies the department during online follow-up
     * visits; the value is stored as text.
     */
    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
