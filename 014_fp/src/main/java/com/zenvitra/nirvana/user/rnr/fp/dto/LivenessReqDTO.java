/*
 * Carries a liveness-check request on top of the shared authentication request fields: a required
 * Base64 video, a required check type, and two optional strings.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * 活体检测请求类
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class LivenessReqDTO extends BaseAuthenticationReqDTO {
    @NotBlank(message = "活体视频不能为空")
    private String videoBase64;

    @NotBlank(message = "活体检测类型不能为空")
    private String livenessType;

    private String validateData;
    private String optional;

}
