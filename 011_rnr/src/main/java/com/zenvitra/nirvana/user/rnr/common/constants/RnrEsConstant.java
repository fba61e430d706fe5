package com.zenvitra.nirvana.user.rnr.common.constants;

/**
 * Elasticsearch index names. Values must match the existing indices and stay lower-case, as
 * Elasticsearch requires.
 */
public class RnrEsConstant {

    // rnr info索引名称
    public static final String INDEX_RNR_INFO = "rnr_info";
    // rnr info 企业索引名称
    public static final String INDEX_RNR_COMPANY_INFO = "rnr_company_info";
    // rnr info 卡信息索引名称
    public static final String INDEX_RNR_CARD_INFO = "rnr_card_info";
    // rnr info 图片索引名称
    public static final String INDEX_RNR_IMAGE = "rnr_image";
    // rnr info 联系人索引名称
    public static final String INDEX_rnr_liaison_info = "rnr_liaison_info";
}
