/*
 * fastjson ValueFilter used when objects are written to logs. It is called for each property by
 * name: listed base64 fields are replaced with a fixed placeholder, listed sensitive fields are
 * replaced with their encrypted form, and all other values pass through.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import com.alibaba.fastjson.serializer.ValueFilter;
import com.zenvitra.nirvana.user.util.crypt.CryptKeyUtil;

/**
 * 日志输出filter：base64字段不输出原文，敏感字段加密后输出（字段清单见 FpLogOutputConstants）
 *
 */
public class FpLogOutputJsonSerializeFilter implements ValueFilter {

    @Override
    public Object process(Object object, String name, Object value) {
        // 同时出现在两个清单中的字段按base64字段处理
        if (FpLogOutputConstants.IGNORE_BASE64_FIELD_LIST.contains(name)) {
            return "ignore base64 string";
        }
        if (FpLogOutputConstants.ENCRYPTION_FIELD_LIST.contains(name)) {
            // A null stays null; any other value is encrypted through its toString text.
            return value == null ? null : CryptKeyUtil.encryptToBase64(value.toString());
        }
        return value;
    }
}
