/*
 * Builds the load-balanced RestTemplate bean for user-service calls on top of a pooled Apache
 * HttpClient. restTemplateUser wraps the client from httpClientUser in
 * HttpComponentsClientHttpRequestFactory. Every pool size and timeout comes from the injected
 * UserHttpPoolConfig, so those settings must be bound before the bean is created.
 */
package com.zenvitra.nirvana.user.client.config;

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
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * 用户服务客户端共用的 RestTemplate（bean 名 restTemplateUser，负载均衡，按服务名如 local-rnr-user 调用）
 */
@Configuration
public class RestTemplateUserConfig {

    @Autowired
    private UserHttpPoolConfig httpPoolConfig;

    @Bean(name = "restTemplateUser")
    @LoadBalanced
    public RestTemplate restTemplateUser() {
        return new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClientUser()));
    }

    private HttpClient httpClientUser() {
        // Maps each url scheme to its socket factory; a scheme not registered here cannot be
        // connected.
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", SSLConnectionSocketFactory.getSocketFactory()).build();
        // 创建HttpClient连接池
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
        // With the defaults of 200 total and 100 per route, two target hosts can together take the
        // whole pool. A caller then waits for a free connection, and after
        // connectionRequestTimeout (500 ms by default) it gets an exception.
        connectionManager.setMaxTotal(httpPoolConfig.getMaxTotal());
        connectionManager.setDefaultMaxPerRoute(httpPoolConfig.getDefaultMaxPerRoute());
        // 超时配置（毫秒）
        RequestConfig requestConfig = RequestConfig.custom()
                .setSocketTimeout(httpPoolConfig.getSocketTimeout())
                .setConnectTimeout(httpPoolConfig.getConnectTimeout())
                .setConnectionRequestTimeout(httpPoolConfig.getConnectionRequestTimeout()).build();
        return HttpClientBuilder.create()
                .setDefaultRequestConfig(requestConfig)
                .setConnectionManager(connectionManager)
                // 定时回收过期连接，空闲超过maxIdleTime秒的连接被回收
                .evictExpiredConnections()
                .evictIdleConnections(httpPoolConfig.getMaxIdleTime(), TimeUnit.SECONDS)
                .build();
    }
}
