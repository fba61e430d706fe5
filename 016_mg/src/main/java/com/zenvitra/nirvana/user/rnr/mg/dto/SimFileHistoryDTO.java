/*
 * Records one imported file of SIM cards or vehicle–card relations: where it and its error file
 * are stored, its batch number, row and error totals, check result and processing status.
 * Validation groups pick the required fields: Insert needs orgUuid and fileName, Update needs
 * uuid, and Delete needs both uuid and orgUuid. Default-group validation checks none of them.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import com.zenvitra.nirvana.user.rnr.mg.validation.group.Delete;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Insert;
import com.zenvitra.nirvana.user.rnr.mg.validation.group.Update;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel(value = "SimFileHistoryDTO对象", description = "SIM卡导入文件历史")
@Data
public class SimFileHistoryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Database id; updates and deletes identify the record by uuid instead, as the groups require.
     */
    private Long id;
    @ApiModelProperty(value = "业务UUID")
    @NotBlank(message = "业务uuid不能为空", groups = {Update.class, Delete.class})
    private String uuid;
    @ApiModelProperty("组织uuid")
    @NotBlank(message = "组织uuid不能为空", groups = {Insert.class, Delete.class})
    private String orgUuid;
    @ApiModelProperty("文件名称")
    @NotBlank(message = "文件名称不能为空", groups = Insert.class)
    private String fileName;
    @ApiModelProperty("校验结果")
    private String verification;
    @ApiModelProperty("错误信息")
    private String errorInfo;
    @ApiModelProperty("批次号")
    private String batchNo;
    @ApiModelProperty("总条数")
    private Integer totalCount;
    @ApiModelProperty("错误条数")
    private Integer errorCount;
    @ApiModelProperty("处理结果,0-导入中 1-导入成功 2-错误")
    private Integer status;
    @ApiModelProperty("文件类型,0:sim卡,1:车卡关系")
    private Integer fileType;
    @ApiModelProperty("文件地址")
    private String fileAddr;
    @ApiModelProperty("错误文件地址")
    private String errorFileAddr;
    @ApiModelProperty("导入类型")
    private Integer importType;
    @ApiModelProperty("描述")
    private String description;
    private Integer isDelete;
    private Date createTime;
    private Date updateTime;
    private String creator;
}
