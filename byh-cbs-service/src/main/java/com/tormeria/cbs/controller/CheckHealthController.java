/*
 * Exposes a POST endpoint at check_health that returns a success BaseResponse without calling any
 * other component.
 */
package com.tormeria.cbs.controller;

import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 健康检查控制器
 */
@RestController
@RequestMapping
@Api(tags = "健康检查相关")
public class CheckHealthController {

    /**
     * Only POST is mapped, so Spring MVC answers a GET to this path with 405.
     */
    @PostMapping("check_health")
    @ApiOperation(value = "健康检查")
    public BaseResponse checkHealthCbsService() {
        return BaseResponse.success();
    }
}
