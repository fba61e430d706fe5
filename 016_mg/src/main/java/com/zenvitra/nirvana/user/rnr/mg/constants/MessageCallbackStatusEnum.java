/*
 * Callback outcome states, a timeout at code 0 and Y and N at codes 1 and 2, each with a label
 * text in the commit field.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

public enum MessageCallbackStatusEnum {

    TIMEOUT(0,"超时"),

    Y(1,"Y"),

    N(2,"N");



    private int code;
    private String commit;

    MessageCallbackStatusEnum(int code, String commit) {
        this.code = code;
        this.commit = commit;
    }

    public int getCode() {
        return code;
    }

    public String getCommit() {
        return commit;
    }
}
