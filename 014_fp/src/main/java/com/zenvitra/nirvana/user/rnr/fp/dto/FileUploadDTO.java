package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.springframework.web.multipart.MultipartFile;

import lombok.Data;

/**
 * 文件上传参数：multipart 上传用 file，base64 上传用 fileBase64
 */
@Data
public class FileUploadDTO {

    /**
     * 上传的文件（只以multipart发送，不进JSON）
     */
    @JsonIgnore
    private MultipartFile file;

    /**
     * 文件base64字符串
     */
    private String fileBase64;

    /**
     * 文件名称
     */
    private String fileName;
}
