/*
 * Request that extends the base authentication request with a live image, which must be non-blank
 * when validated, and an optional live name.
 */
package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class FmpReqDTO extends BaseAuthenticationReqDTO {
    @NotBlank(message = "活体图片不能为空")
    private String liveImg;

    private String liveName;

}
