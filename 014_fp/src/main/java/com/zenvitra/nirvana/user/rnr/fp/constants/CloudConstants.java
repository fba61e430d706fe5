/*
 * Holds a static map from local ID-document type codes to the numeric string values a cloud
 * service expects.
 */
package com.zenvitra.nirvana.user.rnr.fp.constants;

import java.util.HashMap;
import java.util.Map;

public class CloudConstants {
    /**
     * 证件类型编码到云端证件类型值的映射
     */
    public static Map<String,String> ID_TYPE = new HashMap<>();

    static {
        // Several keys share one value: IDCARD and IDCARD_18 both give "3", and the two residence
        // cards both give "4". A type not listed here gets null from get.
        ID_TYPE.put("IDCARD_15","1");
        ID_TYPE.put("IDCARD","3");
        ID_TYPE.put("IDCARD_18","3");
        ID_TYPE.put("HKRESIDENCECARD","4");
        ID_TYPE.put("TWRESIDENCECARD","4");
        ID_TYPE.put("FOREIGNERLIVECARD","5");
        ID_TYPE.put("HKIDCARD","6");
        ID_TYPE.put("TAIBAOZHENG","7");
    }
}
