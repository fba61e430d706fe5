/*
 * Holds the key and iv strings bound from properties under cusc.crypt.sm4.gcm; with @RefreshScope,
 * a context refresh rebuilds the bean so new values take effect without a restart.
 */
package com.zenvitra.nirvana.user.ciam.util.crypt;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
@ConfigurationProperties(prefix = "cusc.crypt.sm4.gcm")
public class SM4GCMConfig {
    private String key;
    private String iv;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }
}
