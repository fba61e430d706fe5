/*
 * Checked exception for cache operations, built from a message, a cause, or both, so callers must
 * catch or declare it.
 */
package com.dralafen.exception;

/**
 * 缓存操作异常(受检异常), CacheKeyException 等缓存异常的父类
 */
public class CacheException extends Exception {

	private static final long serialVersionUID = 3405284960232196452L;

	public CacheException(String message) {
		super(message);
	}

	public CacheException(Throwable cause) {
		super(cause);
	}

	public CacheException(String message, Throwable cause) {
		super(message, cause);
	}
}
