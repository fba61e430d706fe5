package com.zenvitra.nirvana.user.client.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 用户服务调用的HttpClient连接池配置
 */
@Component
@Data
public class UserHttpPoolConfig {

    /**
     * 连接池最大连接数
     */
    @Value("${httpPool.user.maxTotal:200}")
    private Integer maxTotal;

    /**
     * 每个路由的最大连接数
     */
    @Value("${httpPool.user.defaultMaxPerRoute:100}")
    private Integer defaultMaxPerRoute;

    /**
     * 套接字超时，默认10s
     */
    @Value("${httpPool.user.socketTimeout:10000}")
    private Integer socketTimeout;

    /**
     * 连接目标url超时，默认1s
     */
    @Value("${httpPool.user.connectTimeout:1000}")
    private Integer connectTimeout;

    /**
     * 从连接池获取连接的超时时间，默认500ms
     */
    @Value("${httpPool.user.connectionRequestTimeout:500}")
    private Integer connectionRequestTimeout;

    /**
     * 空闲连接最大空闲时间(秒)，超过后被回收，默认10s
     */
    @Value("${httpPool.user.maxIdleTime:10}")
    private Integer maxIdleTime;
}
