/*
 * Defines two named thread pools for @Async work, each sized from properties with defaults. One
 * shared factory builds both, so they behave the same way under load and at shutdown.
 */
package com.zenvitra.nirvana.user.rnr.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 异步线程池：logToDBExecutor（操作日志入库）、mqExecutor（卡通知发送）
 */
@Configuration
@EnableAsync
public class RnrExecutorConfig {

    /**
     * Defaults are 2 core threads, 8 maximum and 1000 queued tasks, each overridable under
     * rnr.executor.logToDB.
     */
    @Bean("logToDBExecutor")
    public Executor logToDBExecutor(@Value("${rnr.executor.logToDB.coreSize:2}") int coreSize,
                                    @Value("${rnr.executor.logToDB.maxSize:8}") int maxSize,
                                    @Value("${rnr.executor.logToDB.queueCapacity:1000}") int queueCapacity) {
        return executor("rnr-log-db-", coreSize, maxSize, queueCapacity);
    }

    @Bean("mqExecutor")
    public Executor mqExecutor(@Value("${rnr.executor.mq.coreSize:2}") int coreSize,
                               @Value("${rnr.executor.mq.maxSize:8}") int maxSize,
                               @Value("${rnr.executor.mq.queueCapacity:1000}") int queueCapacity) {
        return executor("rnr-mq-", coreSize, maxSize, queueCapacity);
    }

    /**
     * Threads beyond the core start only when the queue is full. With the defaults, 2 threads work
     * while up to 1000 tasks wait, and further submissions grow the pool toward 8. Once 8 threads
     * are busy and the queue is full, the submitting thread runs the task itself.
     */
    private static ThreadPoolTaskExecutor executor(String prefix, int coreSize, int maxSize, int queueCapacity) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // Threads are named from this prefix plus a counter, so log lines show which pool ran
        // them.
        executor.setThreadNamePrefix(prefix);
        executor.setCorePoolSize(coreSize);
        executor.setMaxPoolSize(maxSize);
        executor.setQueueCapacity(queueCapacity);
        // 队列满时由调用线程执行，不丢任务
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        // On shutdown, queued and running tasks are allowed to finish instead of being
        // interrupted.
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.initialize();
        return executor;
    }
}
