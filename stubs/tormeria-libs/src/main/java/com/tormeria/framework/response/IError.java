package com.tormeria.framework.response;

/**
 * Stand-in for the platform framework's IError, which no registry serves: an error code and its
 * message.
 */
public interface IError {

    String getErrCode();

    String getMsg();
}
