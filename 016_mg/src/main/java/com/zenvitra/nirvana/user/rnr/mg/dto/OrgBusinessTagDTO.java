/*
 * Transfers an organization's business tag. The constraints run only when a caller validates with
 * the named group: Insert requires tenant number, tag code and tag name, and Delete requires the
 * uuid. Validation with the default group checks none of them, because each constraint lists its
 * groups explicitly.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel(value = "OrgBusinessTagDTO对象", description = "组织业务标签")
@Data
public class OrgBusinessTagDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Database id, distinct from the business uuid that deletes are keyed by.
     */
    private Long id;
    @ApiModelProperty(value = "业务UUID")
    @NotBlank(message = "业务uuid不能为空", groups = Delete.class)
    private String uuid;
    @ApiModelProperty("租户编码")
    @NotBlank(message = "租户编码不能为空", groups = Insert.class)
    private String tenantNo;
    @ApiModelProperty("组织业务UUID")
    private String orgUuid;
    @ApiModelProperty("标签编码")
    @NotBlank(message = "标签编码不能为空", groups = Insert.class)
    private String tagCode;
    @ApiModelProperty("标签名称")
    @NotBlank(message = "标签名称不能为空", groups = Insert.class)
    private String tagName;
    @ApiModelProperty("描述")
    private String description;
    private Integer isDelete;
    private Date createTime;
    private Date updateTime;
    private String creator;
}
