package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 联通推送的单项校验信息
 */
@Data
public class CheckMsgDTO {

    /**
     * 校验项
     */
    @JSONField(name = "CheckItem")
    private String checkItem;

    /**
     * 校验结果
     */
    @JSONField(name = "CheckRst")
    private String checkRst;

    /**
     * 校验结果描述
     */
    @JSONField(name = "CheckMsg")
    private String checkMsg;
}
