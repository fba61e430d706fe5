package com.zenvitra.nirvana.user.rnr.fp.dto.t1;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * 中国移动推送的实名结果通知
 */
@Data
public class CmccNoticeDTO {

    /**
     * 认证信息
     */
    @JSONField(name = "Auth")
    private CMCCAuth auth;

    /**
     * 交互流水
     */
    @JSONField(name = "requestID")
    private String requestId;

    /**
     * 各卡的实名结果
     */
    @JSONField(name = "DataList")
    private List<JfCmccRnrResult> dataList;
}
