/*
 * Maps one row of rnr_order_operation_log, recording an operation of a given type on an RNR order
 * and user, with its tenant, changed content and time. It implements Serializable directly instead
 * of extending BaseRnrPO, so it declares its own id and audit columns.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description 数据库实体类
 */
@Data
@TableName("rnr_order_operation_log")
public class RnrOrderOperationLogPO implements Serializable {

    private static final long serialVersionUID = -48389443075527840L;

    /**
     * The database assigns the id on insert, and MyBatis-Plus writes the generated key back into
     * this field.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;//主键

    /**
     * Never written by inserts or updates, so its value comes only from the database.
     */
    @TableField(value = "create_time", insertStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private Date createTime;//创建时间

    /**
     * Written on insert under the global field strategy but left out of every entity update, so it
     * keeps its first value.
     */
    @TableField(value = "creator", insertStrategy = FieldStrategy.DEFAULT, updateStrategy = FieldStrategy.NEVER)
    private String creator;//创建人

    @TableField(value = "uuid")
    private String uuid;

    @TableField(value = "order_id")
    private String orderId;//RNR订单号

    @TableField(value = "rnr_id")
    private String rnrId;//RNR用户ID

    @TableField(value = "opt_type")
    private Integer optType;//操作类型

    @TableField(value = "tenant_no")
    private String tenantNo;//操作租户

    @TableField(value = "updated_content")
    private String updatedContent;//修改内容

    @TableField(value = "opt_time")
    private Date optTime;//操作时间

    @TableField(value = "updated_code")
    private Long updatedCode;//修改码
}
