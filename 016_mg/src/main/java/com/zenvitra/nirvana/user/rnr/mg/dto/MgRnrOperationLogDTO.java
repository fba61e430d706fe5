/*
 * Carries one operation-log entry for real-name business, including the rnr_info_oplog entries its
 * description names, as plain data. The entry is tied to its business record through bizUuid and
 * classified by bizType, optType and optSubType. Lombok @Data generates accessors, equals,
 * hashCode and toString from these fields only, not from BaseRnrMgPageDTO's. Swagger annotations
 * only document the fields and do no checking.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 实名操作日志，包含rnr_info_oplog
 * </p>
 */
@Data
@ApiModel(value = "实名操作日志，包含rnr_info_oplog", description = "实名操作日志，包含rnr_info_oplog")
public class MgRnrOperationLogDTO extends BaseRnrMgPageDTO {

    /**
     * Java serialization compares this fixed value, so changing it stops older serialized entries
     * from being read.
     */
    private static final long serialVersionUID = -58334080147962616L;

    /**
     * 业务主键
     */
    @ApiModelProperty(value = "业务主键")
    private String uuid;

    /**
     * 业务数据主键
     */
     @ApiModelProperty(value = "业务数据主键")
    private String bizUuid;

    /**
     * 操作描述
     */
     @ApiModelProperty(value = "操作描述")
    private String content;

    /**
     * 租户编号
     */
     @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    /**
     * 业务类型：1 info
     */
     @ApiModelProperty(value = "业务类型：1 info")
    private Integer bizType;

    /**
     * 操作类型
     */
     @ApiModelProperty(value = "操作类型")
    private Integer optType;

    /**
     * 具体操作
     */
     @ApiModelProperty(value = "具体操作")
    private Integer optSubType;

    /**
     * 操作时间
     */
     @ApiModelProperty(value = "操作时间")
    private Date optTime;

    /**
     * 理由（失败或解绑）
     */
     @ApiModelProperty(value = "理由（失败或解绑）")
    private Integer reason;

    /**
     * 来源
     */
     @ApiModelProperty(value = "来源")
    private String source;

    /**
     * 流水号
     */
     @ApiModelProperty(value = "流水号")
    private String serialNumber;

    /**
     * 是否是批量订单
     */
     @ApiModelProperty(value = "是否是批量订单")
    private Integer isBatchOrder;

}
