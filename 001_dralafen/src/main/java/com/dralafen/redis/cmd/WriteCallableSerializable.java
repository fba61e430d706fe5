/*
 * Marks a task as a write. Both constructors set isRead to false and store it in
 * CacheThreadLocal.IS_READ_IN_THREAD for the constructing thread. call sets the flag again before
 * running callable.
 */
package com.dralafen.redis.cmd;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.CacheThreadLocal;

import java.util.List;

public abstract class WriteCallableSerializable<T> extends CallableSerializable<T> {

    private static final long serialVersionUID = 2916392313428085686L;

    public abstract T callable() throws CacheException;
    
    @Override
    public T call() throws Exception {
    	// call may run on a different thread than the constructor, so the flag is set again on the
    	// executing thread before callable runs.
    	CacheThreadLocal.IS_READ_IN_THREAD.set(isRead);
        return callable(); 
    }

    public WriteCallableSerializable() {
    	isRead = Boolean.FALSE;
    	CacheThreadLocal.IS_READ_IN_THREAD.set(isRead);
	}

	public WriteCallableSerializable(List<String> keys, String cmd) {
		isRead = Boolean.FALSE;
		setCmd(cmd);
		setReqKeys(keys);
		
		CacheThreadLocal.IS_READ_IN_THREAD.set(isRead);
	}

}
