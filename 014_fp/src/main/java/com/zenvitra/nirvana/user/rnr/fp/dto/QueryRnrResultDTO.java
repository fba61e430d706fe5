package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * @Description 实名信息查询
 */
@Data
public class QueryRnrResultDTO {
    /**
     * 接口请求序列号
     */
    private String requestId;


    /**
     * 请求时间
     */
    private String requestDateTime;
    /**
     * 实名申请企业编号
     */
    private String enterpriseId;


    /**
     * 实名目标类型
     */
    private String assetType="ICCID";

    /**
     * 实名目标标识
     */
    private String assetId;


    /**
     * 车架号
     */
    private String vin;
}
