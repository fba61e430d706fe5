/*
 * Serializable base type for authentication responses, with no fields of its own beyond the serial
 * version id.
 */
package com.zenvitra.nirvana.user.rnr.base.common;

import java.io.Serializable;

import lombok.Data;

/**
 * 认证返回基类
 **/
@Data
public class BaseAuthenticationRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;




}
