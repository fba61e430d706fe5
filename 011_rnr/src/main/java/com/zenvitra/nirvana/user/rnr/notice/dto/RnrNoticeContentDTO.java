/*
 * Describes one real-name notice content record for the API. It extends RnrNoticeDTO with the
 * notice's configuration link, business type, text, status and attempt count. Lombok @Data
 * generates the accessors, and the Swagger annotations document each field.
 */
package com.zenvitra.nirvana.user.rnr.notice.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 实名通知内容类
 */
@Data
@ApiModel(value = "实名通知内容", description = "实名通知内容")
public class RnrNoticeContentDTO extends RnrNoticeDTO {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -57855867333314594L;

    /**
     * Id of the notice configuration linked to this content, kept as a String rather than a
     * number.
     */
    @ApiModelProperty(value = "通知配置id")
    private String noticeConfigId;

    /**
     * 通知对象
     */
    @ApiModelProperty(value = "通知业务主体")
    private String noticeSubject;

    /**
     * 类型 1/实名 2/解绑 3/换件 4/信息变更 5/重绑
     */
    @ApiModelProperty(value = "业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;
    /**
     * 通知内容
     */
    @ApiModelProperty(value = "通知内容")
    private String noticeContent;

    /**
     * 通知状态
     */
    @ApiModelProperty(value = "通知状态")
    private Integer noticeStatus;

    /**
     * 次数
     */
    @ApiModelProperty(value = "第几次通知")
    private Integer count;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * 操作人
     */
    @ApiModelProperty(value = "最后一次操作人")
    private String operator;
}
