/*
 * Holds one vehicle company record: its keys, the company's certificate type and number, the
 * responsible person's name and phone, the id of its first real-name record, and the last
 * operator. Lombok @Data writes accessors, equals, hashCode and toString over the fields declared
 * here only.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 车企信息
 */

@ApiModel(value = "车企信息表", description = "车企信息表")
@Data
public class MgVehicleCompanyDTO extends BaseRnrMgPageDTO {

  /**
   * Keep this fixed across field edits, because changing it makes earlier serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 374454061924639196L;

  @ApiModelProperty("业务主键")
  private String uuid;

  @ApiModelProperty("组织id")
  private String orgId;

  @ApiModelProperty("企业名称")
  private String companyName;

  @ApiModelProperty("证件类型")
  private String companyCertType;

  @ApiModelProperty("证件号码")
  private String companyCertNumber;

  @ApiModelProperty("责任人姓名")
  private String corporationName;

  @ApiModelProperty("责任人电话")
  private String corporationPhone;

  @ApiModelProperty("首次实名的id")
  private String firstRnrId;

  @ApiModelProperty("租户编号")
  private String tenantNo;

  @ApiModelProperty("最后一次操作人")
  private String operator;

}
