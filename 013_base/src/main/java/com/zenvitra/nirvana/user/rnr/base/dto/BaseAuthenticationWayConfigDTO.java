/*
 * Describes how one authentication way is set up: its number, name, type and instance, how to
 * reach it (URL, username, password, license key), free-form request and response extension
 * strings, and usage-alarm settings with email and webhook targets. It extends BaseRnrDTO. Lombok
 * generates the accessors, toString, and an equals and hashCode that ignore inherited fields.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseRnrDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 认证方式配置表 基础DTO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="认证方式配置", description="认证方式配置")
public class BaseAuthenticationWayConfigDTO extends BaseRnrDTO {

    private static final long serialVersionUID=286468730442190735L;

    /**
     * This has the same name and type as authWayNo in BaseAuthenticationLogPageDTO.
     */
    @ApiModelProperty(value = "认证方式编号")
    private String authWayNo;

    @ApiModelProperty(value = "认证名称")
    private String authWayName;

    @ApiModelProperty(value = "认证类型")
    private String authWayType;

    @ApiModelProperty(value = "认证实例")
    private String authWayInstance;

    @ApiModelProperty(value = "第三方系统编码，为了兼容老系统")
    private String systemCode;

    @ApiModelProperty(value = "URL")
    private String url;

    @ApiModelProperty(value = "用户名")
    private String username;

    @ApiModelProperty(value = "密码")
    private String password;

    @ApiModelProperty(value = "授权key")
    private String licenseKey;

    /**
     * The request and response extensions are kept as plain strings, and this class gives them no
     * structure.
     */
    @ApiModelProperty(value = "请求扩展属性")
    private String reqExtend;

    @ApiModelProperty(value = "响应扩展属性")
    private String respExtend;

    /**
     * Only an Integer is stored here, and this class does not define which time unit each value
     * selects.
     */
    @ApiModelProperty(value = "用量告警时限:秒、分、时、天、周、月")
    private Integer alarmTime;

    /**
     * This threshold is read together with alarmTime, and alarmEmail and alarmWebhook below give
     * where the alarm goes.
     */
    @ApiModelProperty(value = "用量告警数值")
    private Integer alarmValue;

    @ApiModelProperty(value = "告警邮箱")
    private String alarmEmail;

    @ApiModelProperty(value = "告警webhook")
    private String alarmWebhook;

    @ApiModelProperty(value = "最后一次操作人")
    private String operator;

    @ApiModelProperty(value = "备注")
    private String comments;


}
