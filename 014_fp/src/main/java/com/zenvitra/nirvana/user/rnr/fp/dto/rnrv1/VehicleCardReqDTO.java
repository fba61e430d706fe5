/*
 * Request naming a business channel and VIN, with free-form fastjson extensions and an org id.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import com.alibaba.fastjson.JSON;
import lombok.Data;

@Data
public class VehicleCardReqDTO {
    /**
     * 业务渠道名称
     */
    private String busTag;
    /**
     * vin码
     */
    private String vin;
    /**
     * 申请卡的扩展信息
     */
    private JSON exts;
    /**
     * 组织id
     */
    private String orgId;
}
