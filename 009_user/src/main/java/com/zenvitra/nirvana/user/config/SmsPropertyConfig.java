/*
 * Holds the SMS platform settings read from sms.cusc.* properties through Spring @Value injection.
 * errorCount is injected straight into its public field, and the other settings go through
 * annotated setters, each with a plain getter. Properties that have a default after the colon fall
 * back to it when unset. The ones without a default must be configured.
 */
package com.zenvitra.nirvana.user.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 短信平台配置（sms.cusc.*）：平台地址、签名用的应用id/密钥/版本，以及短信验证码允许的错误次数
 */
@Component
public class SmsPropertyConfig {

    /**
     * 短信验证码允许输错的次数，超过后验证码作废
     */
    @Value("${sms.cusc.errorCount:5}")
    public int errorCount;

    private String accessKey;
    private String signatureCode;
    private String smsUrl;
    private String sendUrl;
    private String APPID;
    private String VERSION;
    private String APPSCRET;

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * The trailing colon gives an empty-string default, so a missing accessKey (and likewise
     * signatureCode) leaves the field empty instead of failing startup.
     */
    @Value("${sms.cusc.accessKey:}")
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSignatureCode() {
        return signatureCode;
    }

    @Value("${sms.cusc.signatureCode:}")
    public void setSignatureCode(String signatureCode) {
        this.signatureCode = signatureCode;
    }

    public String getSmsUrl() {
        return smsUrl;
    }

    /**
     * There is no default here. With Spring's usual placeholder handling, an absent sms.cusc.url
     * stops bean creation, and the same holds for sendUrl, appid and appsecret.
     */
    @Value("${sms.cusc.url}")
    public void setSmsUrl(String smsUrl) {
        this.smsUrl = smsUrl;
    }

    public String getSendUrl() {
        return sendUrl;
    }

    @Value("${sms.cusc.sendUrl}")
    public void setSendUrl(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    public String getAPPID() {
        return APPID;
    }

    @Value("${sms.cusc.appid}")
    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getVERSION() {
        return VERSION;
    }

    /**
     * Falls back to 1.0.0 when the property is unset.
     */
    @Value("${sms.cusc.version:1.0.0}")
    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getAPPSCRET() {
        return APPSCRET;
    }

    @Value("${sms.cusc.appsecret}")
    public void setAPPSCRET(String APPSCRET) {
        this.APPSCRET = APPSCRET;
    }
}
