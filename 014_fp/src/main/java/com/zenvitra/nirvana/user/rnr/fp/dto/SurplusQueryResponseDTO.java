package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * 随车卡绑定结果
 */
@Data
public class SurplusQueryResponseDTO {

    /**
     * 工单id
     */
    private String orderId;

    /**
     * 工单状态
     */
    private Integer orderStatus;

    /**
     * 短信回执状态：0 超时 1 同意 2 拒绝
     */
    private Integer callbackStatus;

    /**
     * 绑定的卡
     */
    private List<String> iccidList;
}
