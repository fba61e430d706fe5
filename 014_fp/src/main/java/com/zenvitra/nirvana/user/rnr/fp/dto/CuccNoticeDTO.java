/*
 * Binds JSON through fastjson, where each @JSONField maps a capitalised key, such as RequestID or
 * ICCID, to a camel-case field.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class CuccNoticeDTO {

    @JSONField(name = "RequestID")
    private String requestId;
    @JSONField(name = "OprRst")
    private String oprRst;
    @JSONField(name = "CheckMsgList")
    private List<CheckMsgDTO> checkMsgList;
    @JSONField(name = "ICCID")
    private String iccid;
}
