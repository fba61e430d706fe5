package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 图片base64
 */
@Data
public class ImageBase64DTO {

    /**
     * 文件id
     */
    private String uuid;

    /**
     * 图片base64字符串
     */
    private String base64;

    /**
     * 文件后缀
     */
    private String suffix;
}
