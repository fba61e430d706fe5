/*
 * Authentication request adding a non-blank certificate number to the base request.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

/**
 * With callSuper=false, equality ignores inherited fields and compares cardNo only.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CardNumReqDTO extends BaseAuthenticationReqDTO {

    /**
     * 证件号码
     */
    @NotBlank(message = "证件号码不能为空")
    private String cardNo;



}
