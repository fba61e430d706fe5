package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 随车卡绑定结果查询参数
 */
@Data
public class SurplusQueryRequestDTO {

    /**
     * 工单id（绑定时返回）
     */
    private String orderId;
}
