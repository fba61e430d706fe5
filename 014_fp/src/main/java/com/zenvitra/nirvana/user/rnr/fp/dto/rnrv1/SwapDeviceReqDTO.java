/*
 * Request for swapping a vehicle's device: old and new ICCIDs with their statuses, an org id, and
 * extensions reused from RnrReqDTO.Exts.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import lombok.Data;

@Data
public class SwapDeviceReqDTO {
    /**
     * 申卡id，顺序号
     */
    private String rnrId;
    /**
     * 车架号
     */
    private String vin;
   /**
    * 旧设备号
    */
    private String oldIccid;
    /**
     * 旧设备状态
     */
    private Integer oldRnrStatus;
    /**
     * 新设备号
     */
    private String newIccid;
    /**
     * 新设备申请场景
     */
    private Integer newRnrStatus;
    /**
     * 预留字段
     */
    private RnrReqDTO.Exts exts;
    /**
     * 组织Id
     */
    private String orgId;
}
