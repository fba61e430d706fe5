/*
 * Serializable holder of a single business code string.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseBusinessDTO implements Serializable {

    /**
     * 业务标识
     */
    private String businessCode;

}
