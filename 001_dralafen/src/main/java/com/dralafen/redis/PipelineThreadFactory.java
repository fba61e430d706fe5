/*
 * The same daemon factory, but it names threads cache-pipeline-N-thread-M, with N taken from the
 * shared pool counter.
 */
package com.dralafen.redis;

/**
 * 集群 Pipeline 线程池的线程工厂(守护线程)
 */
public class PipelineThreadFactory extends DefaultThreadFactory {

	public PipelineThreadFactory() {
		super("cache-pipeline-");
	}
}
