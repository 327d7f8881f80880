package com.tormeria;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Feign clients and components are picked up only because they sit in packages under
 * com.tormeria.
 */
@SpringBootApplication
@EnableFeignClients
@EnableDiscoveryClient
public class ByhCbsServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(ByhCbsServiceApplication.class, args);
    }

}
