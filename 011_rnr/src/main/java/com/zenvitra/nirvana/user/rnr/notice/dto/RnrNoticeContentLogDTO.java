package com.zenvitra.nirvana.user.rnr.notice.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 实名通知内容日志类
 */
@Data
@ApiModel(value = "实名通知内容日志", description = "实名通知内容日志")
public class RnrNoticeContentLogDTO extends RnrNoticeDTO {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -20975877793614453L;

    /**
     * 通知内容id
     */
    @ApiModelProperty(value = "通知业务主体")
    private String noticeContentId;

    /**
     * 类型 1/实名 2/解绑 3/换件 4/信息变更 5/重绑
     */
    @ApiModelProperty(value = "业务类型：1 实名, 2 解绑, 3 换件,  4 信息变更,5 重绑")
    private Integer rnrBizzType;

    /**
     * 链路id
     */
    @ApiModelProperty(value = "链路id")
    private String traceId;

    /**
     * 请求时间
     */
    @ApiModelProperty(value = "请求时间")
    private Date requestTime;

    /**
     * 响应时间
     */
    @ApiModelProperty(value = "响应时间")
    private Date responseTime;

    /**
     * 响应描述
     */
    @ApiModelProperty(value = "响应描述")
    private String responseMsg;

    /**
     * 是否成功
     */
    @ApiModelProperty(value = "是否成功")
    private Integer isSuccess;

}
