/*
 * Holds one tag on an rnr record or work order as a name and value pair, with tenant, routing key,
 * operator and business type; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 实名标签，可用于对数据权限查询
 */
@Data
@ApiModel(value = "实名标签，可用于对数据权限查询", description = "实名标签，可用于对数据权限查询")
public class MgRnrTagDTO extends BaseRnrMgPageDTO {
    private static final long serialVersionUID = 854323668874658731L;
    @ApiModelProperty("业务主键")
    private String uuid;

    @ApiModelProperty("实名id")
    private String rnrId;

    @ApiModelProperty("实名工单id")
    private String rnrOrderId;

    @ApiModelProperty("标签名称")
    private String tagName;

    @ApiModelProperty("标签值")
    private String tagValue;

    @ApiModelProperty("租户编号")
    private String tenantNo;

    @ApiModelProperty("分表路由键")
    private Long routingKey;

    @ApiModelProperty("最后一次操作人")
    private String operator;

    /**
     * A boxed Integer, so it stays null until set; the class itself does not check that the value
     * lies in 1 to 5.
     */
    @ApiModelProperty("业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;
}
