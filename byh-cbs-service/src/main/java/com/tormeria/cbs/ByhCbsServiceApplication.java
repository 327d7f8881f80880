/*
 * Starts the Spring Boot application and turns on Feign client scanning, so that client interfaces
 * in the two listed packages become injectable beans.
 */
package com.tormeria.cbs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients(basePackages = {"com.tormeria.doctor.cilent","com.tormeria.onlineoutpatient.cilent"})
public class ByhCbsServiceApplication {
    public static void main(String[] args) {
        SpringApplication.run(ByhCbsServiceApplication.class, args);
    }
}
