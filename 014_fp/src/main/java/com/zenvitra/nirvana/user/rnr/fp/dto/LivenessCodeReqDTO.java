/*
 * Request for getting a liveness code that adds no fields to its base class. As a result, all
 * instances compare equal and hash alike.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;

/**
 * <pre>
 * liveF 获取校验码 请求参数
 * </pre>
 */
public class LivenessCodeReqDTO extends BaseAuthenticationReqDTO {

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LivenessCodeReqDTO))
            return false;
        final LivenessCodeReqDTO other = (LivenessCodeReqDTO) o;
        if (!other.canEqual(this))
            return false;
        // There are no fields of its own to compare, so any two instances of this class are equal
        // here.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LivenessCodeReqDTO;
    }

    public int hashCode() {
        // The hash is a constant 1, consistent with equals treating all instances as equal.
        int result = 1;
        return result;
    }

    public String toString() {
        return "LivenessCodeReqDTO()";
    }
}
