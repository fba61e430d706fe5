package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绑定后信息校验失败项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VinCardCheckMessageFailDTO {

    /**
     * iccid
     */
    private String iccid;

    /**
     * 错误信息
     */
    private String errorMsg;
}
