/*
 * Carries every field of a personal liveness request, inherited through the superclass, and adds
 * the company's details.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 企业活体认证实体
 *
 */
@Data
@NoArgsConstructor
@ApiModel(value = "企业实名认证实体")
public class LivenessEnterpriseRnrDTO extends LivenessPersonalRnrDTO {

    @ApiModelProperty(value = "企业信息")
    private MgRnrCompanyInfoDTO companyInfo;
}
