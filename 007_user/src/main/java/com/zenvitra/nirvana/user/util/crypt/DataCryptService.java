/*
 * Spring bean whose constructor pushes the configured key into CryptKeyUtil's static state and
 * then delegates to it. CryptKeyUtil calls made before this bean exists still use the earlier key.
 */
package com.zenvitra.nirvana.user.util.crypt;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 数据加解密服务（Spring bean）：读取设置 nirvana.crypt.data-key 并交给 {@link CryptKeyUtil}，
 * 两者用同一算法与密钥，一方加密的数据另一方可解密。null 输入返回 null。
 */
@Component
public class DataCryptService {

    /**
     * The trailing ':' supplies an empty default, so a missing setting neither fails startup nor
     * replaces the key.
     */
    public DataCryptService(@Value("${" + CryptKeyUtil.KEY_PROPERTY + ":}") String dataKey) {
        if (dataKey != null && !dataKey.isEmpty()) {
            CryptKeyUtil.setKey(dataKey);
        }
    }

    public String encryptData(String data) {
        return CryptKeyUtil.encryptToBase64(data);
    }

    public String decryptData(String data) {
        return CryptKeyUtil.decryptByBase64(data);
    }
}
