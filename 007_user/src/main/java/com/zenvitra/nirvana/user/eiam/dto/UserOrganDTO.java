/*
 * Data holder for a user-to-organization relation: single user and organization ids, a tenant
 * number, the last operator and a list of organization ids, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "用户组织信息",description = "用户组织信息")
@Data
public class UserOrganDTO extends  BaseIamPageDTO{

    private static final long serialVersionUID = 587803490286287212L;

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "组织id")
    private String organId;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    @ApiModelProperty(value = "最后一次操作人")
    private String operator;

    /**
     * Several organization ids at once, kept separate from the single organId above.
     */
    @ApiModelProperty(value = "组织id集合")
    private List<String>  organIdList;
}
