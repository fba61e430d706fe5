/*
 * Builds the restTemplateRnrFp bean: an Apache HttpClient with a pooled connection manager for
 * http and https, wrapped in HttpComponentsClientHttpRequestFactory. Pool sizes, timeouts and idle
 * time come from the injected RnrFpHttpPoolConfig. They are copied into the client once, when the
 * bean is created, so later changes to that config do not reach it. @LoadBalanced lets Spring
 * Cloud resolve the service name in request URLs through the load balancer.
 */
package com.zenvitra.nirvana.user.rnr.fp.common.config;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * rnr-fp 客户端使用的 RestTemplate（bean restTemplateRnrFp，按服务名 local-rnr-fp 负载均衡，连接池参数见 RnrFpHttpPoolConfig）
 */
@Configuration
public class RestTemplateRnrFpConfig {

    /**
     * Injected before the bean method runs, so its values are available when the client is built.
     */
    @Autowired
    private RnrFpHttpPoolConfig httpPoolConstants;

    @Bean(name = "restTemplateRnrFp")
    @LoadBalanced
    public RestTemplate restTemplateRnrFp() {
        return new RestTemplate(httpRequestFactoryRnrFp());
    }

    /**
     * Plain private methods, not beans, so the client is built only through the single call from
     * the bean method.
     */
    private ClientHttpRequestFactory httpRequestFactoryRnrFp() {
        return new HttpComponentsClientHttpRequestFactory(httpClientRnrFp());
    }

    private HttpClient httpClientRnrFp() {
        // Only the http and https schemes are registered with the pool, so the pool can open
        // connections for those two schemes alone.
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", SSLConnectionSocketFactory.getSocketFactory()).build();

        // 创建HttpClient连接池
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
        // 连接池最大连接数，默认200
        connectionManager.setMaxTotal(httpPoolConstants.getMaxTotal());
        // 每个路由的最大连接数，默认100
        connectionManager.setDefaultMaxPerRoute(httpPoolConstants.getDefaultMaxPerRoute());

        // 超时配置（毫秒）
        RequestConfig requestConfig = RequestConfig.custom()
                .setSocketTimeout(httpPoolConstants.getSocketTimeout())
                .setConnectTimeout(httpPoolConstants.getConnectTimeout())
                .setConnectionRequestTimeout(httpPoolConstants.getConnectionRequestTimeout()).build();

        // evictExpiredConnections and evictIdleConnections start a background evictor thread, so
        // stale pooled connections are closed without waiting for a request.
        return HttpClientBuilder.create()
                .setDefaultRequestConfig(requestConfig)
                .setConnectionManager(connectionManager)
                // 开启定时回收过期连接
                .evictExpiredConnections()
                // 空闲超过maxIdleTime秒的连接被回收，默认10s
                .evictIdleConnections(httpPoolConstants.getMaxIdleTime(), TimeUnit.SECONDS)
                .build();
    }
}
