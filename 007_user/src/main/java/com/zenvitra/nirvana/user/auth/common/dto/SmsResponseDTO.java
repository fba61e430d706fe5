/*
 * Has no fields of its own, so Lombok @Data supplies only equals, hashCode and toString.
 */
package com.zenvitra.nirvana.user.auth.common.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 短信平台发送结果（内容由短信平台决定，调用方只判断是否成功）
 */
@Data
@ApiModel(value = "短信发送结果", description = "短信发送结果")
public class SmsResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
