package com.elrivia.basedata.api.utils;

import lombok.Data;

/**
 * 验证结果: whether a service config passed, and the message of the check that failed.
 */
@Data
public class ValidateResult {

    private String message;

    private boolean success;

    public ValidateResult() {
    }

    public ValidateResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public ValidateResult initSuccess() {
        this.message = "验证通过";
        this.success = true;
        return this;
    }
}
