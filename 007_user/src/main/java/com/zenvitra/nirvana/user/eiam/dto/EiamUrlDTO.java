/*
 * A resource url entry with its service name, application, user and tenant; isAuth 0 means the url
 * needs authentication and 1 that it is whitelisted. The EIAM base fields come with it.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "资源url", description = "资源url")
public class EiamUrlDTO extends BaseIamDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("url")
    private String url;

    @ApiModelProperty("服务名称")
    private String serverName;

    @ApiModelProperty("是否鉴权：0 需要鉴权 1 不需要鉴权（白名单）")
    private Integer isAuth;

    @ApiModelProperty("应用id")
    private String applicationId;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("租户编号")
    private String tenantNo;
}
