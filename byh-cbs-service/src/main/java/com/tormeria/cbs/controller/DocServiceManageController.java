/*
 * Thin REST layer under /serviceDoctor that forwards JSON request bodies for doctor service
 * settings to DocServiceManageService and returns its BaseResponse unchanged. Before delegating,
 * editDocService and manageDocService replace a null deptIds with an empty list, so the service
 * never receives null there. The other endpoints pass the body through untouched, and no state is
 * kept between calls.
 */
package com.tormeria.cbs.controller;

import com.tormeria.cbs.model.doctor.BatchServiceConfigReqVo;
import com.tormeria.cbs.model.doctor.DocServiceManageReqVo;
import com.tormeria.cbs.model.doctor.DoctorServerReqVo;
import com.tormeria.cbs.service.DocServiceManageService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/serviceDoctor")
@Api(tags = "医生服务设置")
public class DocServiceManageController {

    @Autowired
    private DocServiceManageService docServiceManageService;

    /**
     * consumes limits this mapping to application/json; Spring MVC rejects a request with another
     * Content-Type with 415 before the service runs.
     */
    @PostMapping(value = "/setDoctorServer", consumes = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "管理员设置医生权限")
    public BaseResponse setDoctorServer(@RequestBody DoctorServerReqVo doctorServerReqVo){
        return docServiceManageService.setDoctorService(doctorServerReqVo);
    }

    @PostMapping(value = "/updateDoctorService", consumes = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改医生服务配置")
    public BaseResponse updateDoctorService(@RequestBody DoctorServerReqVo doctorServerReqVo) {
        return docServiceManageService.updateDoctorService(doctorServerReqVo);
    }

    @PostMapping("/batchSetDoctorService")
    @ApiOperation("批量设置固定职称服务配置")
    public BaseResponse batchSetDoctorService(@RequestBody BatchServiceConfigReqVo batchServiceConfigReqVo) {
        return docServiceManageService.batchSetDoctorService(batchServiceConfigReqVo);
    }

    @PostMapping("/editDocService")
    @ApiOperation(value = "编辑医生服务配置")
    public BaseResponse editDocService(@RequestBody DocServiceManageReqVo docServiceManageReqVo) {
        // A body that omits deptIds, or sends deptIds: null, arrives here as null. Swapping in
        // Collections.emptyList() makes the service see zero departments instead. That list is
        // immutable, so an add on it downstream throws.
        if (Objects.isNull( docServiceManageReqVo.getDeptIds())) {
            docServiceManageReqVo.setDeptIds(Collections.emptyList());
        }
        return docServiceManageService.editDocService(docServiceManageReqVo);
    }

    @PostMapping("/manageDocService")
    @ApiOperation(value = "管理员设置医生权限")
    public BaseResponse manageDocService(@RequestBody DocServiceManageReqVo docServiceManageReqVo){
        // Same null-to-empty step as editDocService; the two endpoints share the request type but
        // call different service methods.
        if (Objects.isNull( docServiceManageReqVo.getDeptIds())) {
            docServiceManageReqVo.setDeptIds(Collections.emptyList());
        }
        return docServiceManageService.manageDocService(docServiceManageReqVo);
    }

    /**
     * Takes a JSON array of requests. Unlike the single-item endpoints, deptIds inside each
     * element is not normalised here, so a null list reaches the service as it is.
     */
    @PostMapping("/batchOpenService")
    @ApiOperation(value = "批量设置医生权限")
    public BaseResponse batchOpenService( @RequestBody List<DocServiceManageReqVo> docServiceManageReqVos) {
        return docServiceManageService.batchOpenService(docServiceManageReqVos);
    }

}
