/*
 * Holds the cloud platform connection settings as a Spring bean. Each @Value setter loads one
 * rnr.cloud.* property, and @RefreshScope lets a configuration refresh rebuild the bean with new
 * values. CloudService reads the host, version, app id and secret to send and sign requests, and
 * the two keys to encrypt and decrypt bodies.
 */
package com.zenvitra.nirvana.user.rnr.common.cloud;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * @Description 云平台常量请求配置类
 */

@RefreshScope
@Component
public class CloudConstant {
    /**
     * 三方组织方组织orgId
     */
    public static String ORGID = "orgId";
    /**
     * 请求域名
     */
    private String HOST;
    /**
     * 版本变量
     */
    private String VERSION;
    /**
     * appid
     */
    private String APPID;
    /**
     *密钥
     */
    private String APPSCRET;
    /**
     * 加密key
     */
    private String ENCRYPT_KEY;
    /**
     * 解密key
     */
    private String DECRYPT_KEY;

    public String getAPPID() {
        return APPID;
    }
    /**
     * There is no default here, so the rnr.cloud.appid property has to be configured for the bean
     * to be created.
     */
    @Value("${rnr.cloud.appid}")
    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getAPPSCRET() {
        return APPSCRET;
    }
    /**
     * CloudService.headers uses this only as the HMAC-SHA256 key, and it is never sent as a
     * header.
     */
    @Value("${rnr.cloud.appsecret}")
    public void setAPPSCRET(String APPSCRET) {
        this.APPSCRET = APPSCRET;
    }

    public String getHOST() {
        return HOST;
    }
    @Value("${rnr.cloud.host}")
    public void setHOST(String HOST) {
        this.HOST = HOST;
    }

    public String getVERSION() {
        return VERSION;
    }
    /**
     * Falls back to 1.0.0 when unset, and the value is both sent as the VERSION header and
     * included in the signature.
     */
    @Value("${rnr.cloud.version:1.0.0}")
    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }


    @Value("${rnr.cloud.encrypt:xxxxxx}")
    public void setENCRYPT_KEY(String ENCRYPT_KEY) {
        this.ENCRYPT_KEY = ENCRYPT_KEY;
    }

    @Value("${rnr.cloud.decrypt:xxxxxx}")
    public void setDECRYPT_KEY(String DECRYPT_KEY) {
        this.DECRYPT_KEY = DECRYPT_KEY;
    }

    public String getENCRYPT_KEY() {
        return ENCRYPT_KEY;
    }

    public String getDECRYPT_KEY() {
        return DECRYPT_KEY;
    }


}
