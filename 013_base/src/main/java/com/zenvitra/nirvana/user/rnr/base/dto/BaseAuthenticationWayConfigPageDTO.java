package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseRnrPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 认证方式配置 ( BaseAuthenticationWayConfig ) PageDTO
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "认证方式配置", description = "认证方式配置")
public class BaseAuthenticationWayConfigPageDTO extends BaseRnrPageDTO {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 286468730442190735L;

    /**
     * 认证方式编号
     */
    @ApiModelProperty(value = "认证方式编号")
    private  String authWayNo ;
    /**
     * 认证名称
     */
    @ApiModelProperty(value = "认证名称")
    private  String authWayName ;

    /**
     * 认证类型
     */
    @ApiModelProperty(value = "认证类型")
    private  String authWayType ;

    /**
     * 认证实例
     */
    @ApiModelProperty(value = "认证实例")
    private  String authWayInstance ;

    /**
     * URL
     */
    @ApiModelProperty(value = "URL")
    private  String url ;

    /**
     * 用户名
     */
    @ApiModelProperty(value = "用户名")
    private  String username ;

    /**
     * 密码
     */
    @ApiModelProperty(value = "密码")
    private  String password ;

    /**
     * 授权key
     */
    @ApiModelProperty(value = "授权key")
    private  String licenseKey ;

    /**
     * 用量告警时限:秒、分、时、天、周、月
     */
    @ApiModelProperty(value = "用量告警时限:秒、分、时、天、周、月")
    private  Integer  alarmTime ;

    /**
     * 用量告警数值
     */
    @ApiModelProperty(value = "用量告警数值")
    private  Integer alarmValue ;

    /**
     * 告警邮箱
     */
    @ApiModelProperty(value = "告警邮箱")
    private  String alarmEmail ;

    /**
     * 告警webhook
     */
    @ApiModelProperty(value = "告警webhook")
    private  String alarmWebhook ;
    /**
     * 最后一次操作人
     */
    @ApiModelProperty(value = "最后一次操作人")
    private  String operator ;
    /**
     * 扩展属性
     */
    @ApiModelProperty(value = "扩展属性")
    private  String extendAttribute ;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private   String comments ;
}
