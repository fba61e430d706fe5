package com.zenvitra.nirvana.common;

/**
 * The callback that need to be invoked later
 * 
 * @param <T> The result type
 */
public interface Callback<T> {
    T call() throws Throwable;
}
