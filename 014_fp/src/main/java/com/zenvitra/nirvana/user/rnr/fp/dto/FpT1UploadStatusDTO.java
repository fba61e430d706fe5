/*
 * Holds one card's reporting record toward T1, with a separate outcome code and response text for
 * each step: account info, file info, vehicle info, completion report and flow switching. It also
 * keeps the request id used for the completion report and the original request payload used for
 * retries. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseRnrFpPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * class: FpT1UploadStatusDTO <br>
 * description: T1上报状态 <br>
 */
@Data
@ApiModel(value = "T1上报状态", description = "T1上报状态")
public class FpT1UploadStatusDTO extends BaseRnrFpPageDTO {

    /**
     * Fixed explicitly, so the serialized form keeps the same identity when fields are added or
     * changed; changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -62470676840489555L;

    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("iccid")
    private String iccid;

    @ApiModelProperty("实名工单id")
    private String orderId;

    @ApiModelProperty("开户信息上报状态：1 上报成功 2上报失败")
    private Integer userStatus;

    @ApiModelProperty("开户信息上报描述")
    private String userStatusResp;

    @ApiModelProperty("文件信息上报状态：1 上报成功 2上报失败")
    private Integer fileStatus;

    @ApiModelProperty("文件信息上报描述")
    private String fileStatusResp;

    @ApiModelProperty("车辆信息上报状态：1 上报成功 2上报失败")
    private Integer carStatus;

    @ApiModelProperty("车辆信息上报描述")
    private String carStatusResp;

    @ApiModelProperty("是否报竣 1 上报成功 2上报失败")
    private Integer reportCompletion;

    @ApiModelProperty("报竣描述")
    private String reportCompletionResp;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("最后一次操作人")
    private String operator;

    /**
     * Unlike the other status fields, this one also has a default value 0, so there are three
     * possible codes rather than two.
     */
    @ApiModelProperty("切换状态：0 默认值，1 切流成功 2 切流失败")
    private Integer flowStatus;

    @ApiModelProperty("切换状态描述")
    private String flowStatusResp;

    @ApiModelProperty("请求标识，用于报竣")
    private String requestId;

    @ApiModelProperty("上报时请求入参，用于T1重试")
    private String t1Request;

}
