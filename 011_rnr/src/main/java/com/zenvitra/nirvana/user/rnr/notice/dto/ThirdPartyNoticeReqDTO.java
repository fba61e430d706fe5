package com.zenvitra.nirvana.user.rnr.notice.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方通知参数模板
 */
@Data
public class ThirdPartyNoticeReqDTO implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 812014839600935383L;

    /**
     * 车架号
     */
    private String vin;
    /**
     * ICCID
     */
    private String iccid;
    /**
     * 实名状态
     */
    private String rnrStatus;
    /**
     * 备注
     */
    private String rnrComment;
}
