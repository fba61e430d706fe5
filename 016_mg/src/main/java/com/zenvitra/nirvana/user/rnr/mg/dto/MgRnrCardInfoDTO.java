/*
 * Carries a real-name card record to and from the rnr management endpoints, and also serves as
 * their query filter. The single-value fields describe or match one card, while the four list
 * fields select several cards at once by business key, iccid, vin or business type. Lombok
 * generates accessors, equals and hashCode. Because callSuper is false, equals compares only the
 * fields declared here, so two cards that differ only in inherited fields count as equal.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 实名卡信息表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "实名卡信息表", description = "实名卡信息表")
public class MgRnrCardInfoDTO extends BaseRnrMgPageDTO {

    /**
     * An explicit id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("实名业务主键")
    private String rnrId;

    @ApiModelProperty("工单id")
    private String orderId;

    @ApiModelProperty("旧卡id（换件时）")
    private String oldCardId;

    @ApiModelProperty("iccid")
    private String iccid;

    @ApiModelProperty("物联网设备id（vin）")
    private String iotId;

    @ApiModelProperty("实名状态 0 未实名, 1 已实名, 2 实名失败, 3 已解绑")
    private Integer rnrStatus;

    @ApiModelProperty("通知状态 0 无需通知, 1 需通知, 2 通知成功, 3 通知失败")
    private Integer noticeStatus;

    @ApiModelProperty("T1上报状态")
    private Integer t1UploadStatus;

    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件, 4 信息变更, 5 重绑")
    private Integer rnrBizzType;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("分表路由键")
    private Long routingKey;

    @ApiModelProperty("语言")
    private String lang;

    @ApiModelProperty("备注")
    private String comment;

    @ApiModelProperty("用户id（按用户查询卡时）")
    private String userId;

    @ApiModelProperty("实名业务主键列表（查询条件）")
    private List<String> rnrIdList;

    @ApiModelProperty("iccid列表（查询条件）")
    private List<String> iccidList;

    @ApiModelProperty("vin列表（查询条件）")
    private List<String> vinList;

    @ApiModelProperty("业务类型列表（查询条件）")
    private List<Integer> bizTypeList;
}
