/*
 * Request to set a card's bind status, keyed by iccid with an optional vin.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class OrgSimRelBindStatusDTO {

  @NotEmpty(message = "iccid不能为空")
  private String iccid;

  private String vin;

  @NotNull(message = "状态不能为空")
  private Integer bindStatus;

}
