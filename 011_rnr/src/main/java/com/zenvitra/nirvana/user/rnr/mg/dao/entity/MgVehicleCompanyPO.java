package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;

import java.util.Date;

/**
 * 营运单位信息表(MgVehicleCompany)实体类
 *
 */
@Data
@TableName("mg_vehicle_company")
public class MgVehicleCompanyPO extends BaseRnrPO {
    /**
     * 序列ID
     */
    private static final long serialVersionUID = -14303302512040175L;

    /**
     * uuid
     */
    @TableField("uuid")
    private String uuid;

    /**
     * 机构id
     */
    @TableField("org_id")
    private String orgId;

    /**
     * 企业名称
     */
    @TableField("company_name")
    private String companyName;

    /**
     * 企业证件类型(CompanyCertTypeEnum)
     */
    @TableField("company_cert_type")
    private String companyCertType;

    /**
     * 企业证件号码
     */
    @TableField("company_cert_number")
    private String companyCertNumber;

    /**
     * 企业证件地址（或注册地址）
     */
    @TableField("company_cert_address")
    private String companyCertAddress;

    /**
     * 企业联系地址
     */
    @TableField("company_contact_address")
    private String companyContactAddress;

    /**
     * 企业类型(CompanyTypeEnum)
     */
    @TableField("company_type")
    private String companyType;

    /**
     * 行业类别(IndustryTypeEnum)
     */
    @TableField("industry_type")
    private String industryType;

    /**
     * 营业执照照片
     */
    @TableField("license_images")
    private String licenseImages;

    /**
     * 法人姓名
     */
    @TableField("corporation_name")
    private String corporationName;

    /**
     * 法人性别 0男 1 女
     */
    @TableField("corporation_gender")
    private Integer corporationGender;

    /**
     * 法人证件类型(CertTypeEnum)
     */
    @TableField("corporation_cert_type")
    private String corporationCertType;

    /**
     * 法人证件号
     */
    @TableField("corporation_cert_number")
    private String corporationCertNumber;

    /**
     * 法人证件详细地址
     */
    @TableField("corporation_cert_address")
    private String corporationCertAddress;

    /**
     * 法人联系地址
     */
    @TableField("corporation_contact_address")
    private String corporationContactAddress;

    /**
     * 法人联系方式
     */
    @TableField("corporation_phone")
    private String corporationPhone;

    /**
     * 法人生日
     */
    @TableField("corporation_birthday")
    private Date corporationBirthday;

    /**
     * 法人证件起始日期
     */
    @TableField("corporation_effective_date")
    private Date corporationEffectiveDate;

    /**
     * 法人证件到期日期
     */
    @TableField("corporation_expired_date")
    private Date corporationExpiredDate;

    /**
     * 法人国籍
     */
    @TableField("corporation_nation")
    private String corporationNation;

    /**
     * 法人签发国家
     */
    @TableField("corporation_country")
    private String corporationCountry;

    /**
     * 法人证件签发机关
     */
    @TableField("corporation_issuing_authority")
    private String corporationIssuingAuthority;

    /**
     * 法人证件-证件正面
     */
    @TableField("corporation_cert_front")
    private String corporationCertFront;

    /**
     * 法人证件-证件背面
     */
    @TableField("corporation_cert_back")
    private String corporationCertBack;

    /**
     * 企业证件认证结果(CompanyCertAuthEnum)
     */
    @TableField("company_cert_auth")
    private String companyCertAuth;

    /**
     * 首次备案时运营人id
     */
    @TableField("first_rnr_id")
    private String firstRnrId;

    /**
     * 活体视频id(用于再次比对)
     */
    @TableField("liveness_video_id")
    private String livenessVideoId;

    /**
     * 活体检测结果（0不通过 1通过）
     */
    @TableField("liveness_status")
    private Integer livenessStatus;

    /**
     * 租户号
     */
    @TableField("tenant_no")
    private String tenantNo;

    /**
     * 操作人id
     */
    @TableField("operator")
    private String operator;
}
