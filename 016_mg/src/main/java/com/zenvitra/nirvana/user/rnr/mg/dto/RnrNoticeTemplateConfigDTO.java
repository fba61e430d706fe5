/*
 * Describes a notice template configuration, extending the shared paged DTO base. It pairs a
 * real-name business type and a notice channel with a tag, template code, content and language. It
 * is scoped by organisation and tenant, and records the last operator.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "消息模板配置", description = "消息模板配置")
@Data
public class RnrNoticeTemplateConfigDTO extends BaseRnrMgPageDTO {

    private static final long serialVersionUID = 733623188788035690L;

    /**
     * Business codes: 1 real-name, 2 unbind, 3 part replacement, 4 information change, 5 rebind.
     */
    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;

    /**
     * Stored as an integer code; the labels list SMS, email and webhook channels.
     */
    @ApiModelProperty("通知方式：短信、邮箱、webhook")
    private Integer noticeWay;

    @ApiModelProperty("标签code")
    private String tagcode;

    @ApiModelProperty("模板编号")
    private String templateCode;

    @ApiModelProperty("模板内容")
    private String templateContent;

    /**
     * Language version of the template content.
     */
    @ApiModelProperty("语言版本")
    private String lang;

    @ApiModelProperty("组织id")
    private String orgId;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("最后一次操作人")
    private String operator;
}
