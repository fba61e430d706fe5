package com.zenvitra.nirvana.user.rnr.mg.constants;

/**
 * 描述:  es引擎中的常量
 */
public class RnrMgEsConstant {

    /**
     * The constant INDEX_CIAM_USER_RNR_INFO.
     * 描述: ciam实名对象
     */
    public static final String INDEX_CIAM_USER_RNR_INFO = "";
}
