/*
 * Maps one row of sim_file_history, the record of one imported SIM file: where it is stored, its
 * batch, its row counts and its status. SimFileHistoryServiceImpl reads and writes it by uuid and
 * filters pages by org_uuid, file_type, status and create_time. Inherited fields carry the row id
 * and the soft-delete flag that the service sets.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * SIM卡导入文件历史表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sim_file_history")
public class SimFileHistoryPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    @TableField("org_uuid")
    private String orgUuid;

    @TableField("file_name")
    private String fileName;

    @TableField("verification")
    private String verification;

    @TableField("error_info")
    private String errorInfo;

    @TableField("batch_no")
    private String batchNo;

    /**
     * Rows counted in the import. errorCount counts the failed ones, and the failing rows can be
     * fetched from errorFileAddr.
     */
    @TableField("total_count")
    private Integer totalCount;

    @TableField("error_count")
    private Integer errorCount;

    /**
     * Coded integer. SimFileHistoryServiceImpl.queryByPage filters on it only when the query
     * supplies a value, and the same holds for fileType.
     */
    @TableField("status")
    private Integer status;

    @TableField("file_type")
    private Integer fileType;

    @TableField("file_addr")
    private String fileAddr;

    @TableField("error_file_addr")
    private String errorFileAddr;

    @TableField("import_type")
    private Integer importType;

    @TableField("description")
    private String description;
}
