package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

/**
 * 文件记录
 */
@Data
public class FileRecordDTO {

    /**
     * 文件id
     */
    private String uuid;

    /**
     * 文件名称，包含后缀
     */
    private String fileName;

    /**
     * 文件后缀
     */
    private String suffix;

    /**
     * 文件路径
     */
    private String path;

    /**
     * 访问地址
     */
    private String url;

    /**
     * 文件大小（字节）
     */
    private Long fileSize;
}
