/*
 * Sends file requests to local-rnr-fp: a size lookup, fetching an image as base64 or as a URL, and
 * three kinds of upload. Lookups post a DTO through RnrFpRestTemplateUtils, while uploads build
 * their own request. execute sends a multipart form with a single part named file, and
 * executeBase64 posts the DTO itself as JSON. Both return the reply as a plain string and log it,
 * and the public upload methods then parse that string with fastjson into a Response carrying a
 * FileRecordDTO.
 */
package com.zenvitra.nirvana.user.rnr.fp.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.rnr.fp.common.FpIgnoreBase64ImgJsonSerializeFilter;
import com.zenvitra.nirvana.user.rnr.fp.common.ResponseCode;
import com.zenvitra.nirvana.user.rnr.fp.dto.FileDownloadDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FileRecordDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.FileUploadDTO;
import com.zenvitra.nirvana.user.rnr.fp.dto.ImageBase64DTO;
import com.zenvitra.nirvana.user.rnr.fp.util.RnrFpRestTemplateUtils;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class FileSystemClient {

    private static final Logger log = LoggerFactory.getLogger(FileSystemClient.class);

    /**
     * Shared by every lookup and upload in the class; the qualifier selects the RestTemplate bean
     * registered as restTemplateRnrFp.
     */
    @Autowired
    @Qualifier("restTemplateRnrFp")
    RestTemplate restTemplateRnrFp;

    /**
     * /file/getFileSize 获取文件大小
     */
    public Response<FileRecordDTO> getFileSize(FileRecordDTO dto) {
        String url = "http://local-rnr-fp/file/getFileSize";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, dto, FileRecordDTO.class);
    }


    /**
     * 根据路径获取图片base64服务接口
     *
     * @param fileDownloadDTO 下载对象
     */
    public Response<ImageBase64DTO> getBase64(FileDownloadDTO fileDownloadDTO) {
        String url = "http://local-rnr-fp/file/getBase64";
        // Data is read as an ImageBase64DTO, while getUrl reads a FileRecordDTO.
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, fileDownloadDTO, ImageBase64DTO.class);
    }

    /**
     * 根据路径获取图片url服务接口
     * /file/getUrl
     */
    public Response<FileRecordDTO> getUrl(@RequestBody FileDownloadDTO fileDownloadDTO) {
        String url = "http://local-rnr-fp/file/getUrl";
        return RnrFpRestTemplateUtils.postForResponse(restTemplateRnrFp, url, fileDownloadDTO, FileRecordDTO.class);
    }


    /**
     * 图片上传
     */
    public Response uploadImage(FileUploadDTO fileUploadDTO) {
        String url = "http://local-rnr-fp/file/uploadImage";
        // The reply is kept as a String so it can be parsed below with an explicit generic type.
        ResponseEntity<String> responseStr = execute(fileUploadDTO, url);
        // The anonymous TypeReference subclass keeps the full generic type Response<FileRecordDTO>
        // at runtime, so fastjson builds the data as a FileRecordDTO instead of a generic JSON
        // object.
        Type type = new TypeReference<Response<FileRecordDTO>>(FileRecordDTO.class) {
        }.getType();
        return JSONObject.parseObject(responseStr.getBody(), type);
    }

    /**
     * 上传文件接口
     */
    public Response uploadFile(FileUploadDTO fileUploadDTO) {
        String url = "http://local-rnr-fp/file/uploadFile";
        // Same multipart flow and parsing as uploadImage; only the endpoint differs.
        ResponseEntity<String> responseStr = execute(fileUploadDTO, url);
        Type type = new TypeReference<Response<FileRecordDTO>>(FileRecordDTO.class) {
        }.getType();
        return JSONObject.parseObject(responseStr.getBody(), type);
    }

    /**
     * 文件base64上传
     *
     * @param fileUploadDTO file数据
     * @param suffix        文件后缀
     */
    public Response<FileRecordDTO> uploadFileBase64(FileUploadDTO fileUploadDTO, String suffix) {
        // The suffix becomes the last path segment; suffix "jpg" gives
        // .../file/uploadFile_base64/jpg.
        String url = "http://local-rnr-fp/file/uploadFile_base64/" + suffix;
        // Unlike the other two uploads, the DTO itself is the JSON body, so its fields are sent
        // serialized rather than as a file part.
        ResponseEntity<String> responseStr = executeBase64(fileUploadDTO, url);
        Type type = new TypeReference<Response<FileRecordDTO>>(FileRecordDTO.class) {
        }.getType();
        return JSONObject.parseObject(responseStr.getBody(), type);
    }


    /**
     * 以multipart方式上传文件并记录日志
     */
    private ResponseEntity<String> execute(final FileUploadDTO fileUploadDTO, String url) {
        // The form carries a single part, added below under the name file.
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        HttpHeaders headers = new HttpHeaders();
        // Marking the body as multipart form data makes RestTemplate write the map as separate
        // form parts instead of JSON.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        ByteArrayResource byteArrayResource;
        try {
            // All file bytes are read into memory. getFilename is overridden because a plain
            // ByteArrayResource reports no file name, and without one the part would go out with
            // no filename in its Content-Disposition header.
            byteArrayResource = new ByteArrayResource(fileUploadDTO.getFile().getBytes()) {
                @Override
                public String getFilename() {
                    return fileUploadDTO.getFile().getOriginalFilename();
                }
            };
        } catch (Exception e) {
            log.error("uploadImage error:", e.getMessage(), e);
            throw new CuscUserException(ResponseCode.SYSTEM_ERROR.getCode(), "上传文件失败");
        }
        parts.add("file", byteArrayResource);
        HttpEntity<MultiValueMap<String, Object>> httpEntity = new HttpEntity<>(parts, headers);
        // Posts the form and takes the reply body as raw text; HTTP error statuses are left to the
        // RestTemplate's error handler.
        ResponseEntity<String> responseEntity = restTemplateRnrFp.exchange(url, HttpMethod.POST, httpEntity, String.class);
        // For this log line the DTO is serialized with FpIgnoreBase64ImgJsonSerializeFilter, and
        // the full response entity, status and headers included, is logged after the call.
        log.info("FileUpload, url:{},parameter:{},response:{}", url, JSON.toJSONString(fileUploadDTO, new FpIgnoreBase64ImgJsonSerializeFilter()), responseEntity.toString());
        return responseEntity;
    }

    /**
     * 以JSON方式上传文件并记录日志
     */
    private ResponseEntity<String> executeBase64(final FileUploadDTO fileUploadDTO, String url) {
        HttpHeaders headers = new HttpHeaders();
        // A JSON content type makes the converter serialize the whole FileUploadDTO into the
        // request body.
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<FileUploadDTO> httpEntity = new HttpEntity<>(fileUploadDTO, headers);
        ResponseEntity<String> responseEntity = restTemplateRnrFp.exchange(url, HttpMethod.POST, httpEntity, String.class);
        log.info("FileUpload, url:{},parameter:{},response:{}", url, JSON.toJSONString(fileUploadDTO, new FpIgnoreBase64ImgJsonSerializeFilter()), responseEntity.toString());
        return responseEntity;
    }

}
