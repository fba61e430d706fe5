package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import com.zenvitra.nirvana.user.rnr.mg.dao.handler.EncryptDataTypeHandler;
import lombok.Data;

import java.util.Date;

/**
 * Real Name Register <br>
 * 个人实名认证信息表
 *
 */
@Data
@TableName(value = "mg_rnr_info", autoResultMap = true)
public class MgRnrInfoPO extends BaseRnrPO {

    /**
     * Version UID
     */
    private static final long serialVersionUID = -19680051464334596L;

    /**
     * 唯一标识
     */
    @TableField("uuid")
    private String uuid;

    /**
     * 姓名
     */
    @TableField(value = "full_name", typeHandler = EncryptDataTypeHandler.class)
    private String fullName;

    /**
     * 证件类型
     */
    @TableField("cert_type")
    private String certType;

    /**
     * 证件号码
     */
    @TableField(value = "cert_number", typeHandler = EncryptDataTypeHandler.class)
    private String certNumber;

    /**
     * 证件地址
     */
    @TableField(value = "cert_address", typeHandler = EncryptDataTypeHandler.class)
    private String certAddress;

    /**
     * 证件生效日期
     */
    @TableField("effective_date")
    private Date effectiveDate;

    /**
     * 证件失效日期
     */
    @TableField("expired_date")
    private String expiredDate;

    /**
     * 发证机关(签发机关)
     */
    @TableField("issuing_authority")
    private String issuingAuthority;

    /**
     * 联系地址
     */
    @TableField(value = "contact_address", typeHandler = EncryptDataTypeHandler.class)
    private String contactAddress;

    /**
     * 手机号码
     */
    @TableField(value = "phone", typeHandler = EncryptDataTypeHandler.class)
    private String phone;

    /**
     * 邮箱
     */
    @TableField(value = "email", typeHandler = EncryptDataTypeHandler.class)
    private String email;

    /**
     * 性别
     */
    @TableField("gender")
    private Integer gender;

    /**
     * 出生日期
     */
    @TableField("birthday")
    private Date birthday;

    /**
     * 民族
     */
    @TableField("nation")
    private String nation;

    /**
     * 国籍
     */
    @TableField("country")
    private String country;

    /**
     * 数字证书DN
     */
    @TableField("dn_code")
    private String dnCode;

    /**
     * 可信身份标识
     */
    @TableField(value = "is_trust")
    private Integer isTrust;

    /**
     * 是否二手车用户
     */
    @TableField("is_second_hand_car")
    private Integer isSecondHandCar;

    /**
     * 是否绑定企业
     */
    @TableField("is_company")
    private Integer isCompany;

    /**
     * 关联的企业实名认证ID
     */
    @TableField("rnr_company_id")
    private String rnrCompanyId;

    /**
     * 实名认证状态
     */
    @TableField(value = "rnr_status")
    private Integer rnrStatus;

    /**
     * 租户号
     */
    @TableField("tenant_no")
    private String tenantNo;

    /**
     * 用户ID
     */
    @TableField(value = "user_id")
    private String userId;

    /**
     * 组织机构ID
     */
    @TableField(value = "org_id")
    private String orgId;

    /**
     * 路由键
     */
    @TableField("routing_key")
    private Long routingKey;

    /**
     * 操作人
     */
    @TableField("operator")
    private String operator;

    /**
     * 业务类型
     */
    @TableField("rnr_bizz_type")
    private Integer rnrBizzType;

}
