/*
 * Holds the pool size and timeout settings read from the httpPool.thirdParty.* properties, falling
 * back to the value after each colon when a property is absent; Lombok @Data generates the getters
 * that RestTemplateRnrConfig reads. The three timeouts are in milliseconds, as RequestConfig takes
 * them, while maxIdleTime is in seconds.
 */
package com.zenvitra.nirvana.user.rnr.common.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class ThirdPartyHttpPoolConfig {
    /** 连接池最大并发连接数 */
    @Value("${httpPool.thirdParty.maxTotal:200}")
    private Integer maxTotal;
    /** 单路由最大并发数 */
    @Value("${httpPool.thirdParty.defaultMaxPerRoute:100}")
    private Integer defaultMaxPerRoute;
    /** 从服务端读取数据的等待时间 */
    @Value("${httpPool.thirdParty.socketTimeout:10000}")
    private Integer socketTimeout;
    /** 等待连接建立的时间 */
    @Value("${httpPool.thirdParty.connectTimeout:2000}")
    private Integer connectTimeout;
    /** 从连接池获取连接时的超时 */
    @Value("${httpPool.thirdParty.connectionRequestTimeout:1000}")
    private Integer connectionRequestTimeout;
    /** 连接池最大空闲时间 s */
    @Value("${httpPool.thirdParty.maxIdleTime:10}")
    private Integer maxIdleTime;
}
