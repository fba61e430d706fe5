/*
 * Builds the restTemplateRnrMg bean that the rnr-mg client classes inject: a @LoadBalanced
 * RestTemplate on top of a pooled Apache HttpClient. Construction runs from the bean method
 * through the request factory to httpClientRnrMg, which reads pool sizes, timeouts and idle time
 * from RnrMgHttpPoolConfig.
 */
package com.zenvitra.nirvana.user.rnr.common.config;

import java.util.concurrent.TimeUnit;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateRnrMgConfig {
    private static final Logger log = LoggerFactory.getLogger(RestTemplateRnrMgConfig.class);
    @Autowired
    private RnrMgHttpPoolConfig httpPoolConstants;

    @Bean(name = "restTemplateRnrMg")
    @LoadBalanced
    public RestTemplate restTemplateRnrMg() {
        return getRestTemplateRnrMg();
    }

    public RestTemplate getRestTemplateRnrMg() {
        return new RestTemplate(httpRequestFactoryRnrMg());
    }

    private ClientHttpRequestFactory httpRequestFactoryRnrMg() {
        return new HttpComponentsClientHttpRequestFactory(httpClientRnrMg());
    }

    /**
     * With the defaults of 200 total and 100 per route, two target hosts can each use their full
     * share at once; a request that finds its route's 100 connections busy waits up to
     * connectionRequestTimeout (500 ms), then fails.
     */
    private HttpClient httpClientRnrMg() {
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", SSLConnectionSocketFactory.getSocketFactory()).build();

        // 创建HttpClient连接池
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
        // 连接池最大连接数，默认200
        connectionManager.setMaxTotal(httpPoolConstants.getMaxTotal());
        // 每个路由的最大连接数，默认100
        connectionManager.setDefaultMaxPerRoute(httpPoolConstants.getDefaultMaxPerRoute());

        // 超时配置
        RequestConfig requestConfig = RequestConfig.custom()
                // 套接字超时
                .setSocketTimeout(httpPoolConstants.getSocketTimeout())
                // 连接超时
                .setConnectTimeout(httpPoolConstants.getConnectTimeout())
                // 连接池拿连接的超时
                .setConnectionRequestTimeout(httpPoolConstants.getConnectionRequestTimeout()).build();

        // The two evict calls start a background thread that closes expired connections and those
        // idle longer than maxIdleTime seconds (10 by default).
        return HttpClientBuilder.create()
                // 设置请求配置
                .setDefaultRequestConfig(requestConfig)
                // 指定连接池
                .setConnectionManager(connectionManager)
                // 开启定时回收过期连接
                .evictExpiredConnections()
                // 空闲超过maxIdleTime秒的连接被回收，默认10s
                .evictIdleConnections(httpPoolConstants.getMaxIdleTime(), TimeUnit.SECONDS)
                .build();
    }


}
