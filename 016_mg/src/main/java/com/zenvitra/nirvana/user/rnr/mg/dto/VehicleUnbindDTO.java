/*
 * Unbind request that adds card UUIDs and business IDs to the inherited relation fields, which
 * equals and hashCode ignore.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 车企解绑的对象
 */
@Data
@ApiModel(value = "车企解绑DTO", description = "车企解绑DTO")
@EqualsAndHashCode(callSuper = false)
public class VehicleUnbindDTO extends RnrRelationDTO {

    /**
     * Neither list is validated, so either may be null or empty.
     */
    @ApiModelProperty("需要解绑的卡的UUID")
    private List<String> cardIds;

    @ApiModelProperty("需要解绑的业务ID")
    private List<String> rnrIds;

}
