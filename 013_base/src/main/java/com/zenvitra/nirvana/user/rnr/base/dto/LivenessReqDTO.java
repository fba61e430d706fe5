/*
 * Liveness detection request with a Base64 video and a detection type, both invalid under Bean
 * Validation when null, empty or whitespace-only, plus optional action validation data and
 * business data.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class LivenessReqDTO extends BaseAuthenticationReqDTO {

    /**
     * 活体视频，Base64编码
     */
    @NotBlank(message = "活体视频不能为空")
    private String videoBase64;
    /**
     * 活体检测类型
     */
    @NotBlank(message = "活体检测类型不能为空")
    private String livenessType;

    /**
     * 基于动作的活体检测,方式验证自定义数据
     */
    private String validateData;

    /**
     * 业务品数据
     */
    private String optional;

}
