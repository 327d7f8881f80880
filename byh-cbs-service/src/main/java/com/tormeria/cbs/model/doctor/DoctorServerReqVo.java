/*
 * Carries an admin-side permission setting for a doctor service: a service name string, permission
 * status, config string, doctor, platform code, organ id and a list of child-service parameters.
 * Only authStatus, appCode and organId are marked required, and that marking is Swagger
 * documentation, not a runtime check.
 */
package com.tormeria.cbs.model.doctor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("管理端设置权限")
public class DoctorServerReqVo {


    /**
     * Held as a plain String, so any text is accepted here; nothing in this class maps it to an
     * enum type.
     */
    @ApiModelProperty("医生服务类别")
    private String  doctorServerEnum;

    @ApiModelProperty(value = "权限状态", required = true)
    private Integer authStatus;

    @ApiModelProperty( "服务配置")
    private String serverConfig;

    /**
     * Unlike serviceCode's request class above, the doctor id is not marked required here.
     */
    @ApiModelProperty(value = "医生id")
    private Long doctorId;

    @ApiModelProperty(value = "平台code", required = true)
    private String appCode;

    @ApiModelProperty(value = "医院id", required = true)
    private Long organId;

    /**
     * Starts as an empty list so getChildService returns non-null for a fresh object; calling
     * setChildService with null removes that guarantee.
     */
    @ApiModelProperty(value = "子服务参数")
    private List<DocChildServiceVo> childService = new ArrayList<>();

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

    public String getDoctorServerEnum() {
        return doctorServerEnum;
    }

    public void setDoctorServerEnum(String doctorServerEnum) {
        this.doctorServerEnum = doctorServerEnum;
    }

    public List<DocChildServiceVo> getChildService() {
        return childService;
    }

    public void setChildService(List<DocChildServiceVo> childService) {
        this.childService = childService;
    }
}
