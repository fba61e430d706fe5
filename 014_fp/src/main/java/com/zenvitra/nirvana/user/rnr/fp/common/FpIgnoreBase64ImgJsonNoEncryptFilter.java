/*
 * Fastjson value filter that replaces properties named in IGNORE_BASE64_FIELD_LIST with a
 * placeholder and writes every other value, including ENCRYPTION_FIELD_LIST fields, unchanged.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import com.alibaba.fastjson.serializer.ValueFilter;

/**
 * 此filter不对用户敏感信息脱敏处理
 *
 */
public class FpIgnoreBase64ImgJsonNoEncryptFilter implements ValueFilter {

    @Override
    public Object process(Object object, String name, Object value) {
        if (FpLogOutputConstants.IGNORE_BASE64_FIELD_LIST.contains(name)) {
            return "ignore base64 string";
        }
        return value;
    }
}
