package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

import java.util.List;

/**
 * 实名结果回传云端的请求体
 */
@Data
public class UploadResultDto {

    /**
     * 回传流水号
     */
    private String serialNumber;

    /**
     * 业务类型（卡绑定/解绑）
     */
    private String rnrBizzType;

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 车卡结果列表
     */
    private List<VinCardDTO> vinCardList;
}
