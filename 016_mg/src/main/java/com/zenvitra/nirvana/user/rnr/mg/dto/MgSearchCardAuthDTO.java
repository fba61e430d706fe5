/*
 * Groups the parts of a card authorization search into one Serializable object: order, person,
 * company, liaison and card DTOs plus the dealer name.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class MgSearchCardAuthDTO implements Serializable {

    /**
     * Each nested DTO stays null until it is set.
     */
    @ApiModelProperty("工单信息")
    private RnrOrderDTO rnrOrderDTO;

    @ApiModelProperty("实名人信息")
    private MgRnrInfoDTO rnrInfoDTO;

    @ApiModelProperty("公司信息")
    private MgRnrCompanyInfoDTO companyInfoDTO;

    @ApiModelProperty("委托人信息")
    private MgRnrLiaisonInfoDTO liaisonInfoDTO;

    @ApiModelProperty("卡信息")
    private MgRnrCardInfoDTO cardInfoDTO;

    @ApiModelProperty("经销商名称")
    private String orgName;
}
