package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * H5 活体登录 / 活体结果查询参数
 */
@Data
public class LiveLoginReqDTO {

    /**
     * 租户
     */
    private String tenantNo;

    /**
     * 业务链接uuid
     */
    private String bizUuid;

    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 组织
     */
    private String orgId;

    /**
     * 活体完成后的回跳地址
     */
    private String returnUrl;

    /**
     * 活体请求标识（查询结果时使用）
     */
    private String requestId;
}
