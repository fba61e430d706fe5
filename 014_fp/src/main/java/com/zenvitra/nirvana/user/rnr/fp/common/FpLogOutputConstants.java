/*
 * Field-name lists read by the log filters, and names are matched by an exact, case-sensitive
 * contains that scans the whole list.
 */
package com.zenvitra.nirvana.user.rnr.fp.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 敏感信息配置
 *
 */
public class FpLogOutputConstants {

    /**
     * 忽略日志输出base64字段
     */
    public static final List<String> IGNORE_BASE64_FIELD_LIST = new ArrayList<String>() {{
        add("base64");
        add("file");
        add("facePicBase64");
        add("nationalEmblemPicBase64");
        add("videoBase64");
        add("faceImg");
        add("baseImg");
        add("ocrPic");
        add("bestFrameList");
        add("fileBase64");
    }};

    /**
     * 日志输出需加密的字段
     */
    public static final List<String> ENCRYPTION_FIELD_LIST = new ArrayList<String>() {{
        add("fullName");
        add("certNumber");
        add("certAddress");
        add("contactAddress");
        add("phone");
        add("email");
        add("companyName");
        add("companyCertNumber");
        add("companyCertAddress");
        add("companyContactAddress");
        add("liaisonName");
        add("liaisonCertNumber");
        add("liaisonCertAddress");
        add("liaisonContactAddress");
        add("liaisonPhone");
        add("iccid");
        add("iotId");
        add("vin");
    }};
}
