/*
 * Carries one data-change history record: which row of which table changed, its content before the
 * change as one string, and the feature that changed it. Lombok generates accessors and equality
 * over these fields only, leaving inherited state out of equals and hashCode.
 */
package com.zenvitra.nirvana.user.eiam.dto;

import com.zenvitra.nirvana.user.eiam.common.BaseIamPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>eiam数据操作历史</p>
 *
 */
@ApiModel(value = "eiam数据操作历史", description = "eiam数据操作历史")
@Data
@EqualsAndHashCode(callSuper = false)
public class DataOperationLogDTO extends BaseIamPageDTO {
    
    private static final long serialVersionUID = 852999988879600691L;

    /**
     * 业务主键
     */
    @ApiModelProperty(value = "业务主键")
    private String uuid;

    /**
     * 业务数据主键
     */
    @ApiModelProperty(value = "业务数据主键")
    private String bizUuid;

    /**
     * 数据库表名
     */
    @ApiModelProperty(value = "数据库表名")
    private String dbTableName;

    /**
     * 数据内容（修改之前的内容）
     */
    @ApiModelProperty(value = "数据内容（修改之前的内容）")
    private String content;

    /**
     * 操作事件：描述通过哪个功能来修改
     */
    @ApiModelProperty(value = "操作事件：描述通过哪个功能来修改")
    private String optEvent;

    /**
     * Tenant number kept as a string with each record.
     */
    @ApiModelProperty(value = "${column.comment}")
    private String tenantNo;


}
