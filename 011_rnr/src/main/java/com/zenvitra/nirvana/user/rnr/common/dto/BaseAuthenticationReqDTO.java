/*
 * Carries the common fields of an authentication write request; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述：基础公共认证请求写入参数
 */
@Data
public class BaseAuthenticationReqDTO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable while the class keeps a
     * compatible shape.
     */
    private static final long serialVersionUID = 1L;

    /** 认证记录请求唯一编码 */
    private String bizUuid;


    /** 采集设备标识码 */
    private String serialNumber;

    /** 认证方式 */
    private String authWayNo;


    /** 操作人 */
    private String operator;
}
