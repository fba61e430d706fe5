/*
 * Maps one open-platform tenant id to one real-name tenant number, keyed by uuid, and records the
 * last operator. Lombok @Data supplies the accessors.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 开放平台租户和实名制租户关系表
 */

@ApiModel(value = "开放平台租户和实名制租户映射关系表", description = "开放平台租户和实名制租户映射关系表")
@Data
public class OpenTenantRelationDTO extends BaseRnrMgPageDTO {

  private static final long serialVersionUID = 544351817690180081L;

  @ApiModelProperty("业务主键")
  private String uuid;

  /**
   * This is the open-platform side of the pair, matched with tenantNo below.
   */
  @ApiModelProperty("开放平台租户ID")
  private String openTenantId;

  @ApiModelProperty("租户编号")
  private String tenantNo;

  @ApiModelProperty("最后一次操作人")
  private String operator;

}
