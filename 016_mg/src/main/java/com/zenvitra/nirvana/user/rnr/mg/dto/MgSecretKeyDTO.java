/*
 * Holds one organisation's key settings within a tenant, an open-platform key and a vehicle-info
 * key, plus the last operator; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
* @Description: 实名密钥管理
*/
@Data
@ApiModel(value = "实名密钥管理", description = "实名密钥管理")
public class MgSecretKeyDTO extends BaseRnrMgPageDTO {
    /**
     * Fixed so that serialized instances stay readable as long as this value is unchanged.
     */
    private static final long serialVersionUID = 794338202344884064L;
    @ApiModelProperty("业务主键")
    private String uuid;
    @ApiModelProperty("组织id")
    private String orgId;
    @ApiModelProperty("开放平台密钥")
    private String openApiKey;
    @ApiModelProperty("租户编号")
    private String tenantNo;
    @ApiModelProperty("最后一次操作人")
    private String operator;

    @ApiModelProperty("车辆信息KEY")
    private String carInfoKey;
}
