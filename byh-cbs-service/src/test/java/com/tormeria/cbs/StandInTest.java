package com.tormeria.cbs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.ByhCbsServiceApplication;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.logging.LoggingSystem;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.web.client.RestTemplate;

import standin.StandInApplication;

/**
 * Runs the program from its start class on a random port, with every remote address pointed at
 * the stand-in server, which is started once on a free port.
 */
@SpringBootTest(classes = ByhCbsServiceApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class StandInTest {

    protected static final String STANDIN_URL;

    static {
        int port = freePort();
        STANDIN_URL = "http://localhost:" + port + "/";
        System.setProperty("standin.url", STANDIN_URL);
        // the program's logging, with its alarm appender, is set up by the program's own start
        System.setProperty(LoggingSystem.SYSTEM_PROPERTY, LoggingSystem.NONE);
        // its servlet starts now, so that it logs nothing later through the program's alarm appender,
        // which holds its lock while it posts to the stand-in
        StandInApplication.main(new String[]{"--server.port=" + port, "--spring.mvc.servlet.load-on-startup=1"});
        System.clearProperty(LoggingSystem.SYSTEM_PROPERTY);
    }

    @Autowired
    protected TestRestTemplate restTemplate;

    protected JSONObject post(String path, Object body) {
        return JSON.parseObject(restTemplate.postForObject(path, body, String.class));
    }

    /**
     * What the stand-in holds at a write-only path for one doctor, oldest first.
     */
    protected static List<JSONObject> stored(String path, long doctorId) {
        String body = new RestTemplate().getForObject(STANDIN_URL + path, String.class);
        return JSON.parseArray(body, JSONObject.class).stream()
                .filter(item -> String.valueOf(doctorId).equals(item.getString("doctorId")))
                .collect(Collectors.toList());
    }

    protected static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
