/*
 * Declares two public constant lists of field names used for log output: one of fields to leave
 * out, one of fields to encrypt. Each list is an anonymous ArrayList subclass filled by an
 * instance initializer.
 */
package com.zenvitra.nirvana.user.common;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 日志输出时根据条件过滤忽略字段配置
 */
public class UserLogOutputConstants {

    /**
     * 日志输出时忽略的base64字段
     */
    public static final List<String> IGNORE_BASE64_FIELD_LIST = new ArrayList<String>(){{
        add("pic");
        add("base64");
        add("file");
        add("facePicBase64");
        add("nationalEmblemPicBase64");
        add("videoBase64");
        add("faceImg");
        add("baseImg");
        add("ocrPic");
        add("bestFrameList");
        add("captchaImg");
    }};

    /**
     * 加密字段：手机号等
     */
    public static final List<String> ENCRYPTION_FIELD_LIST = new ArrayList<String>(){{
        add("phone");
    }};

}
