/*
 * Groups the string data kept for an access token: its refresh token, user, granted scope,
 * application, tenant and organ id. Lombok @Data supplies accessors, equals and hashCode.
 */
package com.zenvitra.nirvana.user.auth.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "AccessToken hash对象", description = "AccessToken hash对象")
public class AccessTokenHashDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("刷新token")
    private String refresh;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("用户授权的作用域")
    private String scope;

    @ApiModelProperty("应用id")
    private String appId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("组织id")
    private String organId;
}
