/*
 * Transfer and query object for notice configs. It mirrors the rnr_notice_config columns, adds the
 * common audit fields, and adds paging parameters for list queries.
 */
package com.zenvitra.nirvana.user.rnr.notice.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知配置
 */
@Data
@ApiModel(value = "通知配置", description = "通知配置")
public class RnrNoticeConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String uuid;

    private Integer isDelete;

    private Date createTime;

    private Date updateTime;

    private String creator;

    @ApiModelProperty(value = "通知业务主体")
    private String noticeSubject;

    @ApiModelProperty(value = "租户编号")
    private String tenantNo;

    /**
     * Held here as an Integer, while RnrNoticeConfigPO stores the same value as a String, so
     * copying between the two needs a conversion.
     */
    @ApiModelProperty(value = "业务类型：1 实名, 2 解绑, 3 换件, 4 信息变更, 5 重绑")
    private Integer rnrBizzType;

    /**
     * 0 for a full address, 1 for a service name.
     */
    @ApiModelProperty(value = "地址类型，见 NoticeUrlTypeEnum")
    private Integer urlType;

    @ApiModelProperty(value = "通知地址")
    private String url;

    private String userName;

    private String password;

    private String licenseKey;

    @ApiModelProperty(value = "是否加签 1 是 0 否")
    private Integer isSign;

    private String appId;

    private String appKey;

    private String remark;

    private String operator;

    /**
     * Paging starts at page 1 with 10 rows per page when the request does not set these fields.
     */
    private Integer currPage = 1;

    private Integer pageSize = 10;
}
