package com.zenvitra.nirvana.user.rnr.notice.dto;

import lombok.Data;

/**
 * 实名通知参数
 */
@Data
public class RnrNoticeReqDTO extends ThirdPartyNoticeReqDTO {


    /**
     * 序列号
     */
    private static final long serialVersionUID = 812014839600935383L;

    /**
     * 通知对象
     */
    private String noticeSubject;

    /**
     * 通知方式
     */
    private String noticeType;
}
