/*
 * Stores files in an Alibaba Cloud OSS bucket and reads them back, using four connection values
 * injected from configuration. Each method builds its own fresh OSS client from those values
 * instead of sharing one. The upload methods store data under a newly generated UUID key ending in
 * the caller's suffix and return that key. The remaining methods take such a key and return a
 * one-hour signed GET URL, the object's bytes, its Base64 text, or its size in kilobytes.
 */
package com.zenvitra.nirvana.user.rnr.mg.service.impl;

import cn.hutool.core.codec.Base64Decoder;
import cn.hutool.core.codec.Base64Encoder;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.model.GetObjectRequest;
import com.aliyun.oss.model.OSSObject;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.PutObjectRequest;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.common.constants.ResponseCode;
import com.zenvitra.nirvana.user.rnr.mg.service.IFileService;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class OssFileServiceImpl implements IFileService {
    /**
     * These are bound from the oss.* properties when the bean is created. All four go into every
     * client built below, and bucketName is the bucket for every object operation.
     */
    @Value("${oss.endpoint}")
    private String endpoint;
    @Value("${oss.accessKeyId}")
    private String accessKeyId;
    @Value("${oss.accessKeySecret}")
    private String accessKeySecret;
    @Value("${oss.bucketName}")
    private String bucketName;

    /**
     * Delegates straight to upLoadFile with no image-specific check, so any stream is stored the
     * same way and yields the same kind of key.
     */
    @Override
    public String upLoadImage(InputStream inputStream, String suffix) {
        return upLoadFile(inputStream,suffix);
    }

    /**
     * The key is the UUID, a dot and the suffix, so suffix "jpg" gives "<uuid>.jpg". By Java
     * string concatenation, a null suffix gives "<uuid>.null".
     */
    @Override
    public String upLoadFile(InputStream inputStream, String suffix) {
        // 创建OSSClient实例。
        OSS ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        // 上传文件名
        String ossFileKey = CuscStringUtils.generateUuid() + "." + suffix;
        PutObjectRequest request = new PutObjectRequest(bucketName, ossFileKey, inputStream);
        // The finally block shuts the client down even when putObject throws. That exception still
        // reaches the caller, so a key is returned only after a successful put.
        try {
            ossClient.putObject(request);
        } finally {
            ossClient.shutdown();
        }
        return ossFileKey;
    }
    @Override
    public String upLoadFileBase64Img(String base64, String suffix){
        // Bad Base64 input and upload failures are both caught here.
        try {
            byte[] bytes = Base64Decoder.decode(base64);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            return upLoadFile(inputStream,suffix);
        } catch (Exception e) {
            // On any failure the caller gets an empty string instead of a key, so callers must
            // check for "" before using the result.
            log.error("upLoadFileBase64Img has error");
            return "";
        }
    }

    @Override
    public String getFileUrl(String fileKey) {
        OSS ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        // 设置URL过期时间为1小时。
        Date date = new Date(System.currentTimeMillis() + 3600 * 1000);

        // 生成以GET方法访问的签名URL，访客可以直接通过浏览器访问相关内容。
        URL url = ossClient.generatePresignedUrl(bucketName, fileKey, date);
        // The client can be shut down before the URL is returned because the URL is already a
        // finished string.
        ossClient.shutdown();
        log.info("OssFileServiceImpl getFileUrl fileKey = {},url = {}",fileKey,url.toString());
        return url.toString();
    }

    @Override
    public String downLoadBase64(String fileKey) {
        // The client starts as null because the builder inside try may throw before assignment.
        // The null check in finally then avoids calling shutdown on a client that was never built.
        OSS ossClient = null;
        try {
            ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
            GetObjectRequest request = new GetObjectRequest(bucketName, fileKey);
            OSSObject object = ossClient.getObject(request);
            byte[] bytes;
            // The whole object is read into memory. Try-with-resources closes the content stream
            // before encoding.
            try (InputStream inputStream = object.getObjectContent()) {
                bytes = IOUtils.toByteArray(inputStream);
            }
            return Base64Encoder.encode(bytes);
        }catch (Exception e){
            throw new CuscUserException(ResponseCode.SYSTEM_ERROR.getCode(),"文件oss下载失败");
        } finally {
            if (ossClient != null) {
                ossClient.shutdown();
            }
        }
    }

    @Override
    public Double getFileSize(String fileKey) {
        OSS ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        try {
            // Checking existence first means a missing key gives a CuscUserException with code
            // "500" instead of an SDK error. The finally block still shuts the client down in that
            // case.
            boolean existFlag = ossClient.doesObjectExist(bucketName, fileKey);
            if(!existFlag){
                throw new CuscUserException("500","文件不存在");
            }
            ObjectMetadata objectMetadata = ossClient.getObjectMetadata(bucketName, fileKey);
            // 返回kb
            Double fileSize = objectMetadata.getContentLength() / 1024.0;
            return fileSize;
        } finally {
            ossClient.shutdown();
        }
    }

    @Override
    public byte[] downLoadBytes(String fileKey) {
        OSS ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        try {
            GetObjectRequest request = new GetObjectRequest(bucketName, fileKey);
            OSSObject object = ossClient.getObject(request);
            InputStream inputStream = object.getObjectContent();
            // Only failures while reading the stream are wrapped. Errors from getObject propagate
            // as the SDK throws them.
            try {
                return IOUtils.toByteArray(inputStream);
            }catch (Exception e){
                throw new CuscUserException(ResponseCode.SYSTEM_ERROR.getCode(),"文件oss bytes下载失败");
            }
        } finally {
            ossClient.shutdown();
        }
    }

}
