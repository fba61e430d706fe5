/*
 * Base persistence object whose columns every eiam table entity inherits. The id is auto-increment
 * and MyBatis-Plus writes it back after insert. isDelete is the soft-delete flag (0 normal, 1
 * deleted), followed by the timestamps and creator. Lombok @Data generates the accessors, equals
 * and hashCode.
 */
package com.zenvitra.nirvana.user.eiam.common;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * eiam 表公共字段：主键、删除标识、创建/更新时间、创建人
 */
@Data
public class BaseIamPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 是否删除 0正常 1删除
     */
    private Integer isDelete;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建人
     */
    private String creator;
}
