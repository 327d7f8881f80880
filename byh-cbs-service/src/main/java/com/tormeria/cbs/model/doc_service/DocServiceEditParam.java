/*
 * A plain mutable carrier for editing one service setting. It holds the service code, app code,
 * status, a config string, the organ-service id and the organ id, all read and written through
 * hand-written getters and setters.
 */
package com.tormeria.cbs.model.doc_service;

public class DocServiceEditParam {

    private String serviceCode;

    private String appCode;

    /**
     * status is a primitive int, so an unset status reads as 0 rather than null, unlike the
     * Integer status fields in the doctor request objects.
     */
    private int status;

    private String serviceConfig;

    private Long organServiceId;

    private Long organId;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Long getOrganServiceId() {
        return organServiceId;
    }

    public void setOrganServiceId(Long organServiceId) {
        this.organServiceId = organServiceId;
    }

    public Long getOrganId() {
        return organId;
    }

    public void setOrganId(Long organId) {
        this.organId = organId;
    }

    public String getServiceConfig() {
        return serviceConfig;
    }

    public void setServiceConfig(String serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
