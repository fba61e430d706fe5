/*
 * Fastjson value filter that replaces IGNORE_BASE64_FIELD_LIST names with a placeholder and
 * ENCRYPTION_FIELD_LIST names with CryptKeyUtil.encryptToBase64 of their string form.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import com.alibaba.fastjson.serializer.ValueFilter;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;

/**
 * 此filter对用户敏感信息脱敏处理，其他敏感信息不做处理
 *
 */
public class FpIgnoreBase64ImgJsonSerializeFilter implements ValueFilter {

    @Override
    public Object process(Object object, String name, Object value) {
        if (FpLogOutputConstants.IGNORE_BASE64_FIELD_LIST.contains(name)) {
            return "ignore base64 string";
        }
        if (FpLogOutputConstants.ENCRYPTION_FIELD_LIST.contains(name)) {
            // A null sensitive value becomes an empty string and is never passed to the encryptor.
            return value == null ? "" : CryptKeyUtil.encryptToBase64(value.toString());
        }
        return value;
    }
}
