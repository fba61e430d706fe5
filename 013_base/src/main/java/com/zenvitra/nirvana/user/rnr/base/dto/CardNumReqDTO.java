package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationReqDTO;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * cardNumCheck 接口请求DTO
 */
@Data
public class CardNumReqDTO extends BaseAuthenticationReqDTO {


    /** 证件号码 */
    @NotBlank(message = "证件号码不能为空")
    private String cardNo;

}
