/*
 * Holds two public field-name lists for log output: one named for base64 media fields to ignore,
 * and one the comment marks as sensitive.
 */
package com.zenvitra.nirvana.user.rnr.base.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志输出常量
 */
public class LogOutputConstants {

    /**
     * Built with double-brace initialization, which makes an anonymous ArrayList subclass per
     * list. Matching is by exact string, so "faceImg" and "FACEIMG" are separate entries.
     */
    public static final List<String> IGNORE_BASE64_FIELD_LIST = new ArrayList<String>(){{
        add("pic");
        add("img");
        add("photo");
        add("liveVideo");
        add("imageBase64");
        add("Base64");
        add("video");
        add("BestFrame");
        add("faceImg");
        add("baseImg");
        add("FACEIMG");
        add("liveImg");
        add("videoBase64");
        add("ocrPic");
        add("BestFrameBase64");
        add("BestFrameList");
        add("photoInfo");
        add("LivenessVideo");
        add("certPhoto");
    }};

    /**
     * 敏感字段集合
     */
    public static final List<String> ENCRYPTION_FIELD_LIST = new ArrayList<String>(){{
        add("cardNo");
        add("fullName");
        add("certNumber");
    }};
}
