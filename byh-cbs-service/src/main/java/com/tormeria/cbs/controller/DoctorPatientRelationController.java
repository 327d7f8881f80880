/*
 * Maps POST /doctor_patient_relation/saveDoctorPatientRelation to DoctorPatientRelationService,
 * passing the deserialized JSON body straight through and returning the service's BaseResponse.
 */
package com.tormeria.cbs.controller;

import com.tormeria.cbs.model.DoctorPatientRelationReqVo;
import com.tormeria.cbs.service.DoctorPatientRelationService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "医生关注患者")
@RequestMapping("/doctor_patient_relation")
public class DoctorPatientRelationController {

    @Autowired
    private DoctorPatientRelationService doctorPatientRelationService;

    @PostMapping("/saveDoctorPatientRelation")
    @ApiOperation(value = "保存医生关注患者")
    public BaseResponse saveDoctorPatientRelation(@RequestBody DoctorPatientRelationReqVo doctorPatientRelationReqVo) {
        // The body carries no @Valid, so no Bean Validation runs at this layer and any checks on
        // the request fields fall to the service.
        return doctorPatientRelationService.saveDoctorPatientRelation(doctorPatientRelationReqVo);
    }
}
