package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.handler.EncryptDataTypeHandler;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实名认证公司信息表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName(value = "mg_rnr_company_info", autoResultMap = true)
public class MgRnrCompanyInfoPO extends BaseRnrPO {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 887782452412204241L;

    /**
     * 主键id
     */
    @TableField("uuid")
    private String uuid;

    /**
     * 实名认证id
     */
    @TableField("rnr_id")
    private String rnrId;

    /**
     * 公司名称
     */
    @TableField(value = "company_name",typeHandler = EncryptDataTypeHandler.class)
    private String companyName;

    /**
     * 公司证件类型
     */
    @TableField("company_cert_type")
    private String companyCertType;

    /**
     * 公司证件号码
     */
    @TableField(value = "company_cert_number",typeHandler = EncryptDataTypeHandler.class)
    private String companyCertNumber;

    /**
     * 公司证件地址
     */
    @TableField(value = "company_cert_address",typeHandler = EncryptDataTypeHandler.class)
    private String companyCertAddress;

    /**
     * 公司联系地址
     */
    @TableField(value = "company_contact_address",typeHandler = EncryptDataTypeHandler.class)
    private String companyContactAddress;

    /**
     * 公司类型
     */
    @TableField("company_type")
    private String companyType;

    /**
     * 所属行业
     */
    @TableField("industry_type")
    private String industryType;

    /**
     * 租户唯一标识
     */
    @TableField("tenant_no")
    private String tenantNo;

    /**
     * 分库字段
     */
    @TableField("routing_key")
    private Long routingKey;

    /**
     * 操作人
     */
    @TableField("operator")
    private String operator;

    /**
     * 是否是车队公司
     */
    @TableField("is_vehicle_company")
    private Integer isVehicleCompany;

    /**
     * 实名认证业务类型
     */
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;
}
