/*
 * Wraps one request id, which bean validation rejects when null, empty or whitespace-only.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class RnrDTO {

    @NotBlank(message = "rnrId 不能为空！")
    private String rnrId;

}
