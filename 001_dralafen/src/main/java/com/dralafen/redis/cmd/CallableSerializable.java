/*
 * Base Callable that carries request keys, a command name and a read/write flag. call returns null
 * here, and subclasses override it to run their own work.
 */
package com.dralafen.redis.cmd;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public class CallableSerializable<T> implements Serializable, Callable<T> {
    private static final long serialVersionUID = 8670116705657884963L;

    @Override
    public T call() throws Exception {
        return null;
    }

    /**
     * Defaults to false. Subclass constructors set it, and their call methods copy it into the
     * thread-local flag.
     */
    protected Boolean isRead = Boolean.FALSE;

    protected List<String> reqKeys;
    protected String cmd;

    public List<String> getReqKeys() {
        return reqKeys;
    }

    public void setReqKeys(List<String> reqKeys) {
        this.reqKeys = reqKeys;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
