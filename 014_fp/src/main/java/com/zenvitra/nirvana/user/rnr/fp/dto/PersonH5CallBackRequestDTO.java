/*
 * Input for the personal H5 real-name callback: tenant and order numbers, liveness pictures, and
 * video and photo ids, plus optional ciamUserId, iccid, enterprise flag and organisation fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 个人H5实名回调入参
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PersonH5CallBackRequestDTO {

    @NotNull(message = "租户编号不能为空")
    private String tenantNo;

    @NotNull(message = "工单号不能为空")
    private String orderNo;

    @NotEmpty(message = "活体返回的两张图片不能为空")
    private String[] livenessPicFileId;

    // 视频文件id
    @NotNull(message = "视频id不能为空")
    private String videFileId;

    private String ciamUserId;

    @NotNull(message = "活体截图id不能为空")
    private String photoId;


    private String iccid;

    @ApiModelProperty("是否为企业 0 不是 1  是")
    private Integer isEnterprise;

    private String orgCode;

    private String orgId;

}
