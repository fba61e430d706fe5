package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 文件下载参数
 */
@Data
public class FileDownloadDTO {

    /**
     * 文件id
     */
    private String uuid;

    /**
     * 文件路径
     */
    private String path;
}
