/*
 * Builds Spring RestTemplate beans backed by Apache HttpClient, with a pooled connection manager
 * and the timeouts and eviction settings read from ThirdPartyHttpPoolConfig. Both beans go through
 * getRestTemplateRnr, which builds a new HttpClient on each call, so each bean gets its own pool
 * with its own maxTotal limit. The "restTemplate" bean is load-balanced for service-name URLs,
 * while "thirdPartyRnr" sends requests straight to the host given in the URL.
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
public class RestTemplateRnrConfig {
    private static final Logger log = LoggerFactory.getLogger(RestTemplateRnrConfig.class);

    @Autowired
    private ThirdPartyHttpPoolConfig httpPoolConstants;

    @Bean(name = "thirdPartyRnr")
    public RestTemplate thirdPartyRnr() {
        return getRestTemplateRnr();
    }

    @Bean(name = "restTemplate")
    @LoadBalanced
    public RestTemplate restTemplate() {
        return getRestTemplateRnr();
    }

    /**
     * Each call, including calls from outside the two bean methods, builds a separate HttpClient
     * with its own connection pool, so pool limits apply per RestTemplate and not across them.
     */
    public RestTemplate getRestTemplateRnr() {
        return new RestTemplate(httpRequestFactoryRnr());
    }

    private ClientHttpRequestFactory httpRequestFactoryRnr() {
        return new HttpComponentsClientHttpRequestFactory(httpClientRnr());
    }

    private HttpClient httpClientRnr() {

        // Create a registry of custom connection socket factories for supported
        // protocol schemes
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", SSLConnectionSocketFactory.getSocketFactory()).build();

        // 连接池按照route分配，如果route相同（如ip相同）共用连接池，单独配置
        // Allows multiple connections to achieve maximum throughput for the particular route.
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
        // With the defaults of 200 total and 100 per route, one host can use at most half the
        // pool, and two busy hosts can fill it.
        connectionManager.setMaxTotal(httpPoolConstants.getMaxTotal());                         // 连接池最大并发连接数
        connectionManager.setDefaultMaxPerRoute(httpPoolConstants.getDefaultMaxPerRoute());     // 路由基数

        // RequestConfig timeouts are in milliseconds: with the defaults, 2000 to connect, 10000
        // between reads, and 1000 to wait for a free pooled connection before the request fails.
        return HttpClientBuilder.create()
                .setDefaultRequestConfig(RequestConfig
                        .custom()
                        .setSocketTimeout(httpPoolConstants.getSocketTimeout())         // 从服务端读取数据的等待时间
                        .setConnectTimeout(httpPoolConstants.getConnectTimeout())       // 等待连接建立的时间
                        .setConnectionRequestTimeout(httpPoolConstants.getConnectionRequestTimeout()) // 从连接池获取连接时的超时(利用率达到上限后)
                        .build())
                .setConnectionManager(connectionManager)
                                .evictExpiredConnections()                                      // 清理连接池中过期的连接
                                .evictIdleConnections(httpPoolConstants.getMaxIdleTime(), TimeUnit.SECONDS) // 清理连接池中空闲超时的连接
                                .build();
    }

}
