/*
 * Carries a personal real-name request; Lombok generates accessors, and the four annotated fields
 * are rejected as null when Bean Validation runs, though empty strings still pass.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 个人实名
 */
@Data
public class PersonH5RequestDTO {



    /**
     * 租户编号
     */
    @NotNull(message = "租户编号不能为空")
    private String tenantNo;


    /**
     * 工单号
     */
    @NotNull(message="工单号不能为空")
    private String orderNo;


    /**
     * 视频id
     */
    @NotNull(message="视频id不能为空")
        private String videFileId;

    /**
     * 活体截图Id
     */
    @NotNull(message="活体截图id不能为空")
    private String photoId;

    private String iccid;

    /**
     * Only documents 0 or 1; an Integer with no constraint, so null or other values reach callers.
     */
    @ApiModelProperty(value = "是否为企业 0 不是 1  是")
    private Integer isEnterprise;

    /**
     * Unlike the fields above, these are unvalidated and may be null.
     */
    private String orgCode;
    private String orgId;

}
