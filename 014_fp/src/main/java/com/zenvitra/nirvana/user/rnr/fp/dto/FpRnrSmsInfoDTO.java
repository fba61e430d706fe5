/*
 * Holds one SMS record for a real-name business: the cards involved, the business type, the sent
 * and received message details, the last operator and the work order. Lombok @Data generates the
 * accessors, and its equals and hashCode use only the fields declared here, not inherited ones.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.mg.common.BaseRnrMgPageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 实名业务短信信息
 */
@Data
@ApiModel(value = "实名业务短信信息",description = "实名业务短信信息")
public class FpRnrSmsInfoDTO extends BaseRnrMgPageDTO {

    private static final long serialVersionUID = -98825765305353922L;
    @ApiModelProperty(value = "业务主键")
    private String uuid;

    @ApiModelProperty("实名id")
    private String rnrId;

    /**
     * All the cards share one string; a comma separator is only suggested, so code reading it
     * should not assume a fixed delimiter.
     */
    @ApiModelProperty("业务对应的卡，多张，建议逗号隔开")
    private String iccids;

    /**
     * The codes are 1 to 4 as listed, and nothing in this class checks the range.
     */
    @ApiModelProperty("实名短信类型：1 一车多卡绑定 2 原车主解绑 3 二手车解绑  4换件")
    private Integer bizType;

    @ApiModelProperty("发送的短信id")
    private String sendSmsId;

    @ApiModelProperty("发送的号码")
    private String sendPhone;

    @ApiModelProperty("发送的内容")
    private String sendContent;

    @ApiModelProperty("接收的短信id")
    private String receiveSmsId;

    @ApiModelProperty("接收的号码")
    private String receivePhone;

    @ApiModelProperty("接收的内容")
    private String receiveContent;

    @ApiModelProperty("最后一次操作人")
    private String operator;

    @ApiModelProperty("工单id")
    private String orderId;
}
