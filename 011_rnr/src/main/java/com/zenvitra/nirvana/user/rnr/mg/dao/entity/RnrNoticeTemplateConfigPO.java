/*
 * Maps one row of rnr_notice_template_config to a MyBatis-Plus entity holding a notice template's
 * business type, channel, tag code, content, language, organisation and tenant, with accessors
 * generated by Lombok. The generated equals and hashCode compare only the fields declared here,
 * not those inherited from BaseRnrPO.
 */
package com.zenvitra.nirvana.user.rnr.mg.dao.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.rnr.common.po.BaseRnrPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 数据库实体类
 */
@Data
@EqualsAndHashCode(callSuper=false)
@TableName("rnr_notice_template_config")
public class RnrNoticeTemplateConfigPO extends BaseRnrPO {

    private static final long serialVersionUID = 333304353391717042L;

    @TableField(value = "uuid")
    private String uuid;

    @TableField(value = "rnr_bizz_type")
    private Integer rnrBizzType;//业务类型

    @TableField(value = "notice_way")
    private Integer noticeWay;//通知渠道

    /**
     * The column name is mixed case rather than snake case, so this explicit value is what binds
     * it to the field tagcode.
     */
    @TableField(value = "tagCode")
    private String tagcode;//tag标识码

    @TableField(value = "template_code")
    private String templateCode;//模版编码

    @TableField(value = "template_content")
    private String templateContent;//模版内容

    @TableField(value = "lang")
    private String lang;//语言

    @TableField(value = "org_id")
    private String orgId;//模版所属组织id

    @TableField(value = "tenant_no")
    private String tenantNo;//tenant编码

    @TableField(value = "operator")
    private String operator;//操作人
}
