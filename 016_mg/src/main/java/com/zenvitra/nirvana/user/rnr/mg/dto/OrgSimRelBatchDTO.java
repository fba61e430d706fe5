/*
 * Wraps a list of OrgSimRelDTO entries so that several organization-card relations can be added in
 * one request body.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 批量新增组织和卡关系对象
 */
@Data
@ApiModel(value = "批量新增组织和卡关系对象", description = "")
public class OrgSimRelBatchDTO {

  @ApiModelProperty(value = "批量新增的组织和卡关系")
  private List<OrgSimRelDTO> orgSimRels;
}
