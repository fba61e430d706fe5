/*
 * Carries the filters for a paged query of organization-to-SIM relations, extending
 * BaseRnrMgPageDTO. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * OrgSimRelQueryDTO对象
 * </p>
 *
 */
@Data
@ApiModel(value = "OrgSimRelQueryDTO对象", description = "查询参数对象")
public class OrgSimRelQueryDTO extends BaseRnrMgPageDTO {

    @ApiModelProperty(value = "组织uuid, 为必填项", required = true)
    @NotNull(message = "业务uuid不能为空")
    private String orgUuid;

    @ApiModelProperty(value = "业务标签", required = false)
    private String tagUuid;

    @ApiModelProperty("VIN码")
    private String vin;

    @ApiModelProperty("车卡绑定状态")
    private Integer bindStatus;

    @ApiModelProperty(value = "iccid", required = false)
    private String iccid;

    /**
     * Start and end are separate optional bounds, so a caller may set either, both or neither.
     */
    @ApiModelProperty(value = "查询开始时间，非必填", required = false)
    private java.util.Date startCreateTime;

    @ApiModelProperty(value = "查询结束时间, 非必填", required = false)
    private java.util.Date endCreateTime;
}
