/*
 * Defines the bounded pool that @Async methods or injection points select by the bean name
 * dataToRedisExecutor.
 */
package com.zenvitra.nirvana.user.config;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 线程池
 */
@Configuration
@EnableAsync
public class ExecutorConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExecutorConfig.class);

    @Bean("dataToRedisExecutor")
    public Executor dataToRedisExecutor() {
        LOGGER.info("init dataToRedisExecutor");
        // Threads beyond the two core ones start only after 1000 tasks are queued, up to a total
        // of ten, and idle extra threads end after 60 seconds. Once all ten are busy and the queue
        // is full, CallerRunsPolicy runs the task on the submitting thread, slowing that thread
        // instead of dropping work.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        //核心线程数
        executor.setCorePoolSize(2);
        //最大线程数
        executor.setMaxPoolSize(10);
        //线程池所使用的缓冲队列
        executor.setQueueCapacity(1000);
        //线程池维护线程所允许的空闲时间
        executor.setKeepAliveSeconds(60);
        //线程名称前缀
        executor.setThreadNamePrefix("data-to-redis");
        //线程池对拒绝任务(无线程可用)的处理策略
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        //初始化
        executor.initialize();
        return executor;
    }
}
