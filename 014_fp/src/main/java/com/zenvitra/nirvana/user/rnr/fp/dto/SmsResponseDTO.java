package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 短信发送结果
 */
@Data
public class SmsResponseDTO {

    /**
     * 短信id
     */
    private String messageId;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 再次发送的间隔（秒）
     */
    private Integer interval;
}
