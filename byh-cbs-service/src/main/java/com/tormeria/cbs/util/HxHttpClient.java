package com.tormeria.cbs.util;

import com.tormeria.framework.utils.HttpKit;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Plain HTTP calls to the cloud services; each answers the response body. A JSON post goes
 * through the framework's HttpKit.
 */
public class HxHttpClient {

    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    public static String post(String url, String json) {
        return HttpKit.jsonPost(url, json);
    }

    public static String get(String url) throws IOException, InterruptedException {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(url)).GET().build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
