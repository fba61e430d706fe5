/*
 * Sends signed, encrypted POST requests to the cloud platform and unwraps its encrypted replies.
 * Each call joins the configured host with a CloudMethod path, encrypts the JSON form of the
 * request with the encrypt key, and posts it with headers from headers(), which carry app id,
 * nonce, timestamp, version and an HMAC-SHA256 signature over them. On HTTP 200 the envelope's
 * data string is decrypted with the decrypt key and parsed into one object or a list. Other
 * statuses and any exception become error responses rather than being thrown.
 */
package com.zenvitra.nirvana.user.rnr.common.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenvitra.nirvana.common.encrypt.sign.HMAC;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.util.CuscStringUtils;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 云平台交互服务类
 */
@Service
public class CloudService<T> {

    @Resource
    private RestTemplate thirdPartyRnr;

    @Autowired
    private CloudConstant cloudConstant;
    private static final Logger log = LoggerFactory.getLogger(CloudService.class);

    public <T> Response<T> postForResponse(String url,  Object rq, Class<T> rsClazz ) {
        // This is plain concatenation, so the host must not end in a slash, since every
        // CloudMethod path begins with one.
        String rqUrl = cloudConstant.getHOST() + url;
        try {
            String encryptrq = Sm4DemoUtils.encryptEcbPaddingHexString(cloudConstant.getENCRYPT_KEY(), JSON.toJSONString(rq));
            HttpHeaders headers = headers();
            HttpEntity httpEntity = new HttpEntity(encryptrq,headers);
            log.info("send 2 cloud begin , url : {}, header : {}, encryptrq : {}",  rqUrl, headers.toString(), encryptrq);
            long startTime = System.currentTimeMillis();
            ResponseEntity<String> entity = thirdPartyRnr.exchange(rqUrl, HttpMethod.POST, httpEntity, String.class);
            long endTime = System.currentTimeMillis();
            // Only status exactly 200 counts as success, and any other status falls through to the
            // network error response.
            if(null != entity && entity.getStatusCodeValue() == 200){
                log.info("send 2 cloud success code 200, url : {}, body : {}, times : {}", rqUrl, entity.getBody(), endTime - startTime);
                //解析响应，data为加密串
                Response<String> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<String>>() {}.getType());
                // Only the data field is encrypted and the rest of the envelope is plain JSON. A
                // failed decryption or parse goes to the catch below and yields the system error.
                String data = Sm4DemoUtils.decryptEcbPaddingString(cloudConstant.getDECRYPT_KEY(), result.getData());
                //通过泛型将返回值反序列化为相应的t
                T t = JSON.parseObject(data, rsClazz);
                //返回数据的泛型
                Response<T> finalresult = new  Response(result.getMsg(), result.getCode(), t, result.getSuccess(), result.getException());
                // Attachment is not a constructor argument, so it is copied separately.
                finalresult.setAttachment(result.getAttachment());
                return finalresult;
            }else {
                log.info("send 2 cloud fail, url : {}, times : {}, entity : {}",rqUrl, endTime - startTime, null == entity ? null :JSON.toJSONString(entity));
            }
            return  Response.createError("网络异常");
        } catch (Exception e ) {
            log.error("send 2 cloud error, url : {}, e : {}", rqUrl, e);
            return Response.createError("系统异常");
        }
    }

    /**
     * Follows the same flow as postForResponse, except the decrypted data is parsed as a JSON
     * array into a list of rsClazz.
     */
    public <T> Response<List<T>> postForResponseList(String url, Object rq, Class<T> rsClazz) {
        String rqUrl = cloudConstant.getHOST() + url;
        try {
            //请求参数加密
            String encryptrq = Sm4DemoUtils.encryptEcbPaddingHexString(cloudConstant.getENCRYPT_KEY(), JSON.toJSONString(rq));
            //组装请求头
            HttpEntity httpEntity = new HttpEntity(encryptrq,headers());
            log.info("send 2 cloud begin , url : {}, encryptrq : {}", rqUrl, encryptrq);
            long startTime = System.currentTimeMillis();
            //POST请求
            ResponseEntity<String> entity = thirdPartyRnr.exchange(rqUrl, HttpMethod.POST, httpEntity, String.class);
            long endTime = System.currentTimeMillis();
            if (null != entity && entity.getStatusCodeValue() == 200) {
                log.info("send 2 cloud success code 200, url : {}, body : {}, times : {}", rqUrl, entity.getBody(), endTime - startTime);
                //解析响应
                Response<String> result = JSON.parseObject(entity.getBody(), new TypeReference<Response<String>>() {
                }.getType());
                //指定解密方式解密data
                String data = Sm4DemoUtils.decryptEcbPaddingString(cloudConstant.getDECRYPT_KEY(), result.getData());
                //通过泛型将返回值反序列化为相应的t
                List<T> t = JSON.parseArray(data, rsClazz);
                //通过返回数据的泛型封装实体
                Response<List<T>> finalresult = new Response<List<T>>(result.getMsg(), result.getCode(), t, result.getSuccess(), result.getException());
                finalresult.setAttachment(result.getAttachment());
                return finalresult;
            } else {
                log.info("send 2 cloud fail, url : {}, times : {}, entity : {}", rqUrl, endTime - startTime, null == entity ? null : JSON.toJSONString(entity));
            }
            return Response.createError("网络异常");
        } catch (Exception e) {
            log.error("send 2 cloud error, url : {}, e : {}", rqUrl, e);
            return Response.createError("系统异常");
        }
    }

    /**
     * Built fresh for each request, so every call gets a new nonce, timestamp and signature.
     * Values are added first and read back below, so the signature covers exactly what is sent.
     */
    public HttpHeaders headers(){
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(SignConstants.APP_ID, cloudConstant.getAPPID());
        httpHeaders.add(SignConstants.NONCE_STR, CuscStringUtils.generateUuid());
        httpHeaders.add(SignConstants.TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        httpHeaders.add(SignConstants.VERSION, cloudConstant.getVERSION());
        httpHeaders.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
        //拼接签名串
        StringBuilder sb = new StringBuilder();
        // Each header name is followed directly by its value, in the fixed order APPID, NONCE_STR,
        // TIMESTAMP, VERSION, with no separators. For app id a1, nonce n1, timestamp 123 and
        // version 1.0.0 the string is APPIDa1NONCE_STRn1TIMESTAMP123VERSION1.0.0, and the receiver
        // must build the same string to verify it.
        sb.append(SignConstants.APP_ID + cloudConstant.getAPPID());
        sb.append(SignConstants.NONCE_STR + httpHeaders.get(SignConstants.NONCE_STR).get(0));
        sb.append(SignConstants.TIMESTAMP + httpHeaders.get(SignConstants.TIMESTAMP).get(0));
        sb.append(SignConstants.VERSION + httpHeaders.get(SignConstants.VERSION).get(0));
        // Keyed with the app secret, which itself is never sent, and the result goes out in the
        // SIGN header.
        String sign = HMAC.sign(sb.toString(), cloudConstant.getAPPSCRET(), HMAC.Type.HmacSHA256);
        httpHeaders.add(SignConstants.SIGN, sign);
        return httpHeaders;
    }


}
