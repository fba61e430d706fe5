/*
 * Serializable holder of a business code; Lombok generates its accessors, equals and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseBusinessDTO implements Serializable {
    /**
     * 业务编码
     */
    private String businessCode;
}
