/*
 * Enterprise real-name payload: inherits every personal real-name field from PersonalRnrDTO and
 * adds the company details.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("企业实名认证实体")
@Data
public class EnterpriseRnrDTO extends PersonalRnrDTO {
    /**
     * 企业信息
     */
    @ApiModelProperty("企业信息")
    private MgRnrCompanyInfoDTO companyInfo;

}
