/*
 * Bundles card rows to insert, card rows to update and orders to insert for one organization id.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

import java.util.List;

@Data
public class CarRnrUnboundDTO {
    // 插入卡list
    List<MgRnrCardInfoDTO> insertCarList;
    // 更新卡list
    List<MgRnrCardInfoDTO> updateCarList;
    // 插入订单
    List<RnrOrderDTO> rnrOrderList;
    // 组织id
    String orgId;

}
