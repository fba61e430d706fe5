package com.zenvitra.nirvana.user.app;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.dralafen.CacheFactory;
import com.dralafen.redis.config.CacheConfig;
import com.dralafen.redis.config.CacheConfigUtil;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.web.client.RestTemplate;
import redis.clients.jedis.Jedis;

import java.util.HashMap;
import java.util.List;

/**
 * Beans that the services inject and that no folder defines: the Redis cache facade, the
 * MyBatis-Plus pagination and the SMS gateway client; plus the URL whitelist load at start.
 */
@Configuration
public class AppConfig {

    /** Key prefix to Redis db routing, read by the cache library from hash REDIS:DB in db 0. */
    private static final String ROUTING_KEY = "REDIS:DB";

    @Bean(destroyMethod = "")
    public CacheFactory cacheFactory(ConfigurableEnvironment env,
                                     @Value("${spring.application.name}") String id,
                                     @Value("${nirvana.redis.routing-prefixes}") String[] routingPrefixes,
                                     @Value("${nirvana.redis.routing-db}") String routingDb) {
        HashMap<String, String> properties = new HashMap<>();
        for (PropertySource<?> source : env.getPropertySources()) {
            if (source instanceof EnumerablePropertySource) {
                for (String name : ((EnumerablePropertySource<?>) source).getPropertyNames()) {
                    if (name.startsWith("cache.") && !properties.containsKey(name)) {
                        properties.put(name, env.getProperty(name));
                    }
                }
            }
        }
        List<CacheConfig> configs = new CacheConfigUtil(new HashMap<>(properties)).getConfig(id, properties);
        CacheConfig config = configs.get(0);
        seedRouting(config, routingPrefixes, routingDb);
        return new CacheFactory(config);
    }

    /** Writes the routing entries that the program's keys need: each prefix to the configured db. */
    private void seedRouting(CacheConfig config, String[] prefixes, String routingDb) {
        try (Jedis jedis = new Jedis(config.getHostName(), config.getPort(), config.getTimeout())) {
            if (config.getPassword() != null && !config.getPassword().isEmpty()) {
                jedis.auth(config.getPassword());
            }
            jedis.select(0);
            for (String prefix : prefixes) {
                jedis.hset(ROUTING_KEY, prefix.trim(), routingDb);
            }
        }
    }

    /** Plain (not load-balanced) client for the SMS gateway, an outside address taken from sms.cusc.url. */
    @Bean
    public RestTemplate smsRestTemplate() {
        return new RestTemplate();
    }

    /** Loads the URL whitelist into Redis at start, so the whitelist check sees the eiam_url rows. */
    @Bean
    public ApplicationRunner urlWhiteListLoader(IUrlService urlService) {
        return args -> urlService.whiteListToRedis();
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }
}
