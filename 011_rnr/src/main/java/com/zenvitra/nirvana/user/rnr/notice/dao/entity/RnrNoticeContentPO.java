/*
 * MyBatis-Plus entity for rnr_notice_content, the stored body of a notice together with its
 * delivery status, tied to the notice config it was built for.
 */
package com.zenvitra.nirvana.user.rnr.notice.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知内容表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("rnr_notice_content")
public class RnrNoticeContentPO extends BaseRnrPO {

    private static final long serialVersionUID = 1L;

    @TableField("uuid")
    private String uuid;

    /**
     * References the notice config that supplies the address and credentials used for delivery.
     */
    @TableField("notice_config_id")
    private String noticeConfigId;

    @TableField("notice_subject")
    private String noticeSubject;

    /**
     * Held as a String, like the business type in the config entity.
     */
    @TableField("rnr_bizz_type")
    private String rnrBizzType;

    /**
     * The notice body itself.
     */
    @TableField("notice_content")
    private String noticeContent;

    @TableField("notice_status")
    private Integer noticeStatus;

    @TableField("count")
    private Integer count;

    @TableField("operator")
    private String operator;
}
