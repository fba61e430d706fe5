/*
 * OCR identity recognition input on top of the shared authentication request: a required picture
 * plus optional faceCut and orgId.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.zenvitra.nirvana.user.rnr.fp.common.BaseAuthenticationReqDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * ocr 身份识别入参
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OcrNpReqDTO extends BaseAuthenticationReqDTO {

    /**
     * Null, empty or blank pictures fail validation with this message.
     */
    @NotBlank(message = "图片不能为空")
    private String ocrPic;

    private String faceCut;

    private String orgId;
}
