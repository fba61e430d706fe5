/*
 * Records one operation on a real-name work order, extending the shared paged DTO base. It links
 * the log entry to its work order and real-name record and stores the operation type, tenant,
 * changed content, time and an update code.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @ClassName: RnrOrderOperationLogDTO
 * @Description: 工单操作日志 DTO
 */
@ApiModel(value = "实名工单操作日志", description = "实名工单操作日志")
@Data
public class RnrOrderOperationLogDTO extends BaseRnrMgPageDTO {

    private static final long serialVersionUID = -50160020144957830L;

    /**
     * Business key of this log entry, separate from the work order id below.
     */
    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("工单uuid")
    private String orderId;

    @ApiModelProperty("实名id")
    private String rnrId;

    /**
     * Integer code for the kind of operation performed.
     */
    @ApiModelProperty("操作类型")
    private Integer optType;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("更新内容")
    private String updatedContent;

    @ApiModelProperty("操作时间")
    private Date optTime;

    /**
     * Stored as a Long, unlike the integer operation type.
     */
    @ApiModelProperty("更新码")
    private Long updatedCode;
}
