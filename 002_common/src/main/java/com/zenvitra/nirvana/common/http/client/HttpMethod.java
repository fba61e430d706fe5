/*
 * Enumerates the HTTP request methods, each exposing its upper-case name publicly.
 */
package com.zenvitra.nirvana.common.http.client;

public enum HttpMethod {
    GET("GET"), HEAD("HEAD"), POST("POST"), PUT("PUT"), PATCH("PATCH"), DELETE("DELETE");

    public final String method;

    HttpMethod(String method) {
        this.method = method;
    }
}
