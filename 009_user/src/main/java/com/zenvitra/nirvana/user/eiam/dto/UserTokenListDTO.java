/*
 * Serializable holder that pairs an access token and a refresh token with an appId; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value="用户令牌list对象",description="用户令牌list对象")
@Data
public class UserTokenListDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "刷新token")
	private String refresh;
	@ApiModelProperty(value = "访问token")
	private String access;
	@ApiModelProperty(value = "应用id")
	private String appId;
	
}
