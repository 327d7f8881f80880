/*
 * Serves POST /doctor_workbench/get_workbench_info by validating the JSON body and handing it to
 * DoctorWorkbenchService. The service's BaseResponse carrying a DoctorWorkbenchRespVO is returned
 * as it is.
 */
package com.tormeria.cbs.controller;

import com.tormeria.cbs.model.doctor.DoctorWorkbenchReqVO;
import com.tormeria.cbs.model.doctor.DoctorWorkbenchRespVO;
import com.tormeria.cbs.service.DoctorWorkbenchService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/doctor_workbench")
@Api( tags = "医生工作台信息")
public class DoctorWorkbenchInfoController {

    @Autowired
    private DoctorWorkbenchService doctorWorkbenchService;

    @PostMapping(value = "/get_workbench_info", produces = "application/json;charset:UTF-8")
    @ApiOperation(value = "医生工作台信息")
    public BaseResponse<DoctorWorkbenchRespVO> polymerizeDoctorWorkbench(@RequestBody @Valid DoctorWorkbenchReqVO doctorWorkbenchReqVO) {
        return doctorWorkbenchService.polymerizeDoctorWorkbench(doctorWorkbenchReqVO);
    }

}
