/*
 * MyBatis-Plus entity for one row of rnr_notice_config, holding a notice target's tenant, business
 * type, address, credentials and signing settings. Equality and hash code ignore the fields
 * inherited from BaseRnrPO.
 */
package com.zenvitra.nirvana.user.rnr.notice.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知配置表（rnrBizzType 存于 notice_type 列）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("rnr_notice_config")
public class RnrNoticeConfigPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    /**
     * Business key, kept separate from the inherited primary key.
     */
    @TableField("uuid")
    private String uuid;

    @TableField("notice_subject")
    private String noticeSubject;

    @TableField("tenant_no")
    private String tenantNo;

    /**
     * The Java name differs from the column name, notice_type, and the value is held as a String
     * while RnrNoticeConfigDTO holds it as an Integer, so mapping between the two must convert it.
     */
    @TableField("notice_type")
    private String rnrBizzType;

    /**
     * A NoticeUrlTypeEnum code: 0 for a full address, 1 for a service name.
     */
    @TableField("url_type")
    private Integer urlType;

    @TableField("url")
    private String url;

    @TableField("user_name")
    private String userName;

    @TableField("password")
    private String password;

    @TableField("license_key")
    private String licenseKey;

    /**
     * 1 when requests are signed, 0 when they are not.
     */
    @TableField("is_sign")
    private Integer isSign;

    @TableField("app_id")
    private String appId;

    @TableField("app_key")
    private String appKey;

    @TableField("remark")
    private String remark;

    @TableField("operator")
    private String operator;
}
