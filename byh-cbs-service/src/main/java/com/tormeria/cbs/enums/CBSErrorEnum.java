/*
 * Error codes this service reports through the IError contract; each constant pairs a
 * numeric-string code with a message text that the two getters return unchanged.
 */
package com.tormeria.cbs.enums;

import com.tormeria.framework.response.IError;

public enum CBSErrorEnum implements IError {

    /**
    *医生端设置服务失败
    */
    DOCTOR_SERVICE_ERROR("900302","医生端设置服务失败"),
    /**
     *同步云上服务失败
     */
    INVOKE_CLOUD_ERROR("900909","同步云上服务失败"),
;
    CBSErrorEnum(String errCode, String msg) {
        this.errCode = errCode;
        this.msg = msg;
    }

    private String errCode;
    private String msg;


    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public String getErrCode() {
        return this.errCode;
    }

}
