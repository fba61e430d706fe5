package com.zenvitra.nirvana.user.rnr.base.dto;

import com.zenvitra.nirvana.user.rnr.base.common.BaseAuthenticationRespDTO;

import lombok.Data;

/**
 * 车辆数量响应DAT
 */
@Data
public class CardNumRespDataDTO extends BaseAuthenticationRespDTO {


    /**
     * 在用卡数
     */
    private Integer nowCardNum;


    /**
     * 曾用卡数
     */
    private Integer hisCardNum;

    /**
     * 在用车数量
     */
    private Integer nowVehicleNum;

    /**
     * 曾用车数量
     */
    private Integer hisVehicleNum;
}
