/*
 * Exception for cache key failures; each constructor passes its message, its cause, or both
 * straight to CacheException unchanged.
 */
package com.dralafen.exception;

/**
 * 与redis交互的一些异常的封装
 * 
 * 
 */
public class CacheKeyException extends CacheException {
	private static final long serialVersionUID = -7795783119374264160L;

	public CacheKeyException(String message) {
		super(message);
	}

	public CacheKeyException(Throwable cause) {
		super(cause);
	}

	public CacheKeyException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
