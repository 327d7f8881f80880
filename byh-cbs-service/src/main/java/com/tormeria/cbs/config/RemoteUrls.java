/*
 * Holds settings that Spring Boot binds from properties under the cloud prefix, with Lombok
 * generating getters and setters. Relaxed binding maps, for example,
 * cloud.open-manage-doctor-service onto openManageDoctorService.
 */
package com.tormeria.cbs.config;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @Description: 微服务配置文件
 */
@Component
@ConfigurationProperties(prefix = "cloud")
@Data
public class RemoteUrls {
    @ApiModelProperty(value = "域名")
    private String domain;

    @ApiModelProperty(value = "医生基础服务开通服务管理端url")
    private String openManageDoctorService;

    @ApiModelProperty(value = "医生基础服务开通服务医生端url")
    private String openDoctorAppService;

    @ApiModelProperty(value = "同步入参到医生服务url")
    private String synDocServiceParam;
}
