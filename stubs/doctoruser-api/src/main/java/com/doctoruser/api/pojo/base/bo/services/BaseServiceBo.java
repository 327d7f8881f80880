package com.doctoruser.api.pojo.base.bo.services;

import java.io.Serializable;

/**
 * Stand-in for the doctor user api library's BaseServiceBo, which no registry serves: the common
 * parent of the doctor service config beans. The callers use no member of it.
 */
public class BaseServiceBo implements Serializable {
}
