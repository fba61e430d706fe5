/*
 * Serializable response base with no fields, so Lombok adds only equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseAuthenticationRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;


}
