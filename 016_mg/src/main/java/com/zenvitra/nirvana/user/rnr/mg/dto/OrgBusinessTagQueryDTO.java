/*
 * Query input for organization business tags: a tenant code and an optional organization uuid.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgBusinessTagQueryDto对象", description = "")
public class OrgBusinessTagQueryDTO {

  /**
   * required only marks the Swagger docs, so nothing here rejects null.
   */
  @ApiModelProperty(value = "租户编码", required = true)
  private String tenantNo;

  @ApiModelProperty(value = "组织业务UUID", required = false)
  private String orgUuid;
}
