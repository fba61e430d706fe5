package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名认证文件表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mg_rnr_file")
public class MgRnrFilePO extends BaseRnrPO {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 434448191538733615L;

    /**
     * 主键ID
     */
    @TableField("uuid")
    private String uuid;

    /**
     * 实名认证id
     */
    @TableField("rnr_id")
    private String rnrId;

    /**
     * 实名认证公司id
     */
    @TableField("rnr_company_id")
    private String rnrCompanyId;

    /**
     * 实名认证联系人id
     */
    @TableField("liaison_id")
    private String liaisonId;

    /**
     * 文件类型
     */
    @TableField("file_type")
    private Integer fileType;

    /**
     * 是否是公司类型证件
     */
    @TableField("is_company")
    private Integer isCompany;

    /**
     * 排序字段
     */
    @TableField("order_no")
    private Integer orderNo;

    /**
     * 文件存储系统id
     */
    @TableField("file_system_id")
    private String fileSystemId;

    /**
     * 文件名称
     */
    @TableField("file_name")
    private String fileName;

    /**
     * 分库字段
     */
    @TableField("routing_key")
    private Long routingKey;

    /**
     * 租户标识
     */
    @TableField("tenant_no")
    private String tenantNo;

    /**
     * 操作人
     */
    @TableField("operator")
    private String operator;

    /**
     * 实名认证业务类型
     */
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;

}
