package com.zenvitra.nirvana.user.rnr.fp.common.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description: http的公共配置
 **/
@Component
@Data
public class RnrFpHttpPoolConfig {

    /**
     * 最大连接数
     */
    @Value("${httpPool.rnrFp.maxTotal:200}")
    private Integer maxTotal;

    /**
     * 每个路由的最大连接数
     */
    @Value("${httpPool.rnrFp.defaultMaxPerRoute:100}")
    private Integer defaultMaxPerRoute;

    /**
     * socket超时时间
     */
    @Value("${httpPool.rnrFp.socketTimeout:30000}")
    private Integer socketTimeout;

    /**
     * 连接超时时间
     */
    @Value("${httpPool.rnrFp.connectTimeout:1000}")
    private Integer connectTimeout;

    /**
     * 获取连接的最大等待时间
     */
    @Value("${httpPool.rnrFp.connectionRequestTimeout:500}")
    private Integer connectionRequestTimeout;

    /**
     * 空闲时间
     */
    @Value("${httpPool.rnrFp.maxIdleTime:10}")
    private Integer maxIdleTime;

    /**
     * 是否需要输出请求ip
     */
    @Value("${httpPool.rnrFp.isOutputIp:${httpPool.rnrMg.isOutputIp:0}}")
    private String isOutputIp;
}
