/*
 * One row of the real-name authentication result table. It links a real-name business record and
 * work order to the authentication way used and its outcome, and inherits the common rnr-mg
 * columns. The business type, subject type and way are codes, and authResult is a String in which
 * "1" means success.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 实名认证结果表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "实名认证结果表", description = "实名认证结果表")
public class MgRnrAuthenticationResultDTO extends BaseRnrMgDTO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件, 4 信息变更, 5 重绑")
    private Integer rnrBizzType;

    @ApiModelProperty("认证主体类型")
    private Integer subjectType;

    @ApiModelProperty("实名业务主键")
    private String rnrId;

    @ApiModelProperty("工单id")
    private String orderId;

    @ApiModelProperty("认证方式（AuthWayTypeEnum 编码）")
    private String authWayType;

    @ApiModelProperty("认证结果：1 成功")
    private String authResult;

    @ApiModelProperty("认证结果说明")
    private String authResultMsg;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("分表路由键")
    private Long routingKey;
}
