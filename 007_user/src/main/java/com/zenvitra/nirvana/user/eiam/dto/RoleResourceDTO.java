/*
 * Carries a link between one role id and one resource id, scoped by application and tenant, with
 * Lombok @Data supplying accessors. List fields let several tenant numbers, resource uuids or role
 * ids be passed at once, and size caps how many results a query returns.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: RoleResourceDTO 角色资源 dto对象
 */
@Data
@ApiModel(value = "角色资源 dto对象", description = "角色资源 dto对象")
public class RoleResourceDTO extends BaseIamDTO {

    /**
     * Fixed at 1, so the serialized form keeps the same version id when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;
    // 角色id
    private String roleId;
    // 资源id
    private String resourceId;
    /**
     * 应用id
     */
    @ApiModelProperty("应用id")
    private String applicationId;

    /**
     * 租户id
     */
    @ApiModelProperty("租户id")
    private String tenantNo;

    /**
     * 租户编号集合
     */
    @ApiModelProperty("租户编号集合")
    private List<String> tenantNoList;

    /**
     * 控制查询的数量
     */
    @ApiModelProperty("控制查询的数量")
    private Integer size;

    /**
     * 资源uuid集合
     */
    @ApiModelProperty("资源uuid集合")
    private List<String> resourceUuidList;

    /**
     * 角色id集合
     */
    @ApiModelProperty("角色id集合")
    private List<String> roleIdList;
}
