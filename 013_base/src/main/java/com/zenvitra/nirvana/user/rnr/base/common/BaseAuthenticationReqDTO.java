/*
 * Carries the shared fields of an authentication request. Lombok @Data generates its accessors,
 * equals, hashCode and toString. Bean validation rejects a null, empty or whitespace-only
 * serialNumber before the other fields are looked at.
 */
package com.zenvitra.nirvana.user.rnr.base.common;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 认证请求参数基类
 **/
@Data
public class BaseAuthenticationReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * 业务主键
     */
    private String bizUuid;

    /**
     * 业务流水号
     */
    @NotBlank(message = "流水号不能为空")
    private String serialNumber;


    /**
     * 认证方式编号
     */
    private String authWayNo;

    /**
     * 租户编号
     */
    private String tenantNo;


    /**
     * 操作人
     */
    private String operator;
}
