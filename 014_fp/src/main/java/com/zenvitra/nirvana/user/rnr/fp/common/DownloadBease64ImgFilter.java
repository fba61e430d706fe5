/*
 * Fastjson value filter that replaces any property named exactly "data" with a fixed placeholder
 * and passes every other value through unchanged.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import com.alibaba.fastjson.serializer.ValueFilter;

/**
 * 此filter不对用户敏感信息脱敏处理，但对其他敏感信息脱敏处理
 *
 */
public class DownloadBease64ImgFilter implements ValueFilter {

    @Override
    public Object process(Object object, String name, Object value) {
        if ("data".equals(name)) {
            return "ignore base64 string";
        }
        return value;
    }
}
