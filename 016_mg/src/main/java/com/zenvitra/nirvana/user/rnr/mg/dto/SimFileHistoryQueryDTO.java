/*
 * Request body for querying SIM file import history for one organization, carrying the paging
 * fields inherited from BaseRnrMgPageDTO plus optional filters; with callSuper false, the
 * generated equals and hashCode ignore those inherited fields.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: SimFileHistoryQueryDTO对象
 */
@Data
@ApiModel(description = "查询参数对象", value = "SimFileHistoryQueryDTO对象")
@EqualsAndHashCode(callSuper = false)
public class SimFileHistoryQueryDTO extends BaseRnrMgPageDTO {

    @ApiModelProperty(value = "组织uuid, 为必填项", required = true)
    @NotNull(message = "组织uuid不能为空")
    private String orgUuid;

    /**
     * Marked required for the API docs, but no constraint enforces it, so null passes validation.
     */
    @ApiModelProperty(value = "文件类型,0:sim卡,1:车卡关系", required = true)
    private Integer fileType;

    @ApiModelProperty(value = "处理结果,0-导入中 1-导入成功 2-错误", required = true)
    private Integer status;

    /**
     * Together with endCreateTime, this gives an optional creation-time range, and either bound
     * may be null.
     */
    @ApiModelProperty(value = "查询开始时间，非必填", required = false)
    private Date startCreateTime;

    @ApiModelProperty(value = "查询结束时间, 非必填", required = false)
    private Date endCreateTime;

}
