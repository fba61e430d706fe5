package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 精分解绑信息体
 *
 */
@Data
@NoArgsConstructor
public class JFUnbindDTO implements Serializable {

    /**
     * 实名工单信息体
     */
    private List<RnrOrderDTO> orderDTOS;

    /**
     * 卡信息
     */
    private List<MgRnrCardInfoDTO> cardInfoDTOS;

    /**
     * 组织id
     */
    private String orgId;
}
