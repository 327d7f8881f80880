/*
 * Exposes two POST endpoints under /serviceDoctor that set or update a doctor's service settings,
 * passing the request object to DoctorServerService and returning its BaseResponse unchanged.
 */
package com.tormeria.cbs.controller;

import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.cbs.service.DoctorServerService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 医生服务设置
 */
@RestController
@RequestMapping("/serviceDoctor")
@Api(tags = "医生服务设置")
public class DoctorServerController {

    @Autowired
    private DoctorServerService doctorServerService;

    /**
     * The parameter has no request-body annotation, so Spring binds its fields from request
     * parameters or form fields rather than from a JSON body.
     */
    @PostMapping("/setDoctorServer")
    @ApiOperation("管理员设置医生权限")
    public BaseResponse setDoctorServer(DoctorServerReqVo doctorServerReqVo) {
        return doctorServerService.setDoctorServer(doctorServerReqVo);
    }

    //修改医生配置信息
    @PostMapping("/updateDoctorService")
    @ApiOperation("修改医生服务配置")
    public BaseResponse updateDoctorService(DoctorServerReqVo doctorServerReqVo) {
        // Like setDoctorServer, this method does no checks of its own and leaves all validation to
        // the service.
        return doctorServerService.updateDoctorService(doctorServerReqVo);
    }
}
