/*
 * Fastjson value filter that shortens a non-null "data" property when that property serializes to
 * a JSON object holding bestFrameList.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;

import java.util.Objects;

/**
 * 此filter不对用户敏感信息脱敏处理
 *
 */
public class FpJfIgnoreBase64ImgJsonNoEncryptFilter implements ValueFilter {

    @Override
    public Object process(Object object, String name, Object value) {
        if ("data".equals(name) && Objects.nonNull(value)) {
            // Round-trips the value through JSON so any bean or map becomes a JSONObject, while
            // arrays, strings and other scalars parse to something else and are returned
            // unchanged.
            Object parsed = JSON.parse(JSON.toJSONString(value));
            if (!(parsed instanceof JSONObject)) {
                return value;
            }
            JSONObject jsonObject = (JSONObject) parsed;
            JSONArray bestFrameList = jsonObject.getJSONArray("bestFrameList");
            // bestFrameList字段过长，用size代替
            if (bestFrameList != null) {
                // Example: data holding three frames is logged as "bestFrameList.size:3", which
                // also drops its other fields.
                return "bestFrameList.size:" +bestFrameList.size();
            }
            return value;
        }
        return value;
    }
}
