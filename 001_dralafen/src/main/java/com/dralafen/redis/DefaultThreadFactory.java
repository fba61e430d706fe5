/*
 * Creates daemon threads, so pool threads never keep the JVM alive. The static pool counter is
 * shared by every factory, subclasses included. Names run like cache-pool-1-thread-1, and the next
 * factory then names its threads cache-pool-2-thread-1.
 */
package com.dralafen.redis;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 缓存命令执行线程池的线程工厂(守护线程)
 */
public class DefaultThreadFactory implements ThreadFactory {

	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

	private final AtomicInteger threadNumber = new AtomicInteger(1);

	private final String namePrefix;

	public DefaultThreadFactory() {
		this("cache-pool-");
	}

	protected DefaultThreadFactory(String prefix) {
		this.namePrefix = prefix + POOL_NUMBER.getAndIncrement() + "-thread-";
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r, namePrefix + threadNumber.getAndIncrement());
		t.setDaemon(true);
		return t;
	}
}
