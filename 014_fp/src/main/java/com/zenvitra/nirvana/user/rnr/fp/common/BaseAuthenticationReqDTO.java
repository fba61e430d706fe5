/*
 * Serializable base request for authentication calls. Lombok generates its accessors, equals and
 * toString. Only serialNumber has a constraint, which rejects null, empty or blank values when
 * bean validation runs.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class BaseAuthenticationReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bizUuid;

    /**
     * 流水号
     */
    @NotBlank(message = "流水号不能为空")
    private String serialNumber;

    /**
     * 鉴权方式
     */
    private String authWayNo;

    /**
     * 租户号
     */
    private String tenantNo;

    /**
     * 调用方
     */
    private String operator;


}
