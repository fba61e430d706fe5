/*
 * Holds two message strings for the front end; Lombok generates accessors.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

@Data
public class RnrReturnDTO {
    /**
     * 返回给前端结果错误的合集
     */
    private String personRnrResultMsg;

    /**
     * 拿到h5的数据
     */
    private String personH5CallBackMsg;

}
