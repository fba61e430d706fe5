/*
 * Carries one tenant's business settings: its uuid, tenant number, organization id, a real-name
 * failure retry limit and the last operator. Lombok @Data writes the accessors, and the other
 * fields come from BaseRnrMgPageDTO.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 业务配置dto
 */
@ApiModel(value = "租户业务配置", description = "租户业务配置")
@Data
public class MgTenantBizzConfigDTO extends BaseRnrMgPageDTO {

  private static final long serialVersionUID = -41678933604928225L;

  @ApiModelProperty("业务主键")
  private String uuid;
  
  @ApiModelProperty("租户编号")
  private String tenantNo;

  @ApiModelProperty("组织id")
  private String orgId;

  /**
   * Boxed Integer, so an unset limit stays null and does not default to 0.
   */
  @ApiModelProperty("实名失败重试次数，大于此次数则转人工")
  private Integer rnrFailRetryCount; 

  @ApiModelProperty("最后一次操作人")
  private String operator;

}
