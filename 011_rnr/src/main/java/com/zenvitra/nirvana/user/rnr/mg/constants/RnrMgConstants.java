/*
 * Holds shared constants: file-type codes for certificate fronts and backs, plus a secret-key
 * prefix and its expiry. Each back code is one higher than the front code at the same index, for
 * example 1 and 2, or 22 and 23.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.Arrays;
import java.util.List;

public class RnrMgConstants {

    /**
     * The constant CERT_FRONT_FILE_TYPE_LIST.
     */
    public static final List<Integer> CERT_FRONT_FILE_TYPE_LIST =Arrays.asList(1, 8, 10, 12, 14, 16, 18, 20,22);

    /**
     * The constant CERT_BACK_FILE_TYPE_LIST.
     */
    public static final List<Integer> CERT_BACK_FILE_TYPE_LIST =Arrays.asList(2, 9, 11, 13, 15, 17, 19, 21,23);

    /**
     * 描述： 租户+机构+微服务名+类型名+唯一标示》
     */
    public static final String MG_SECRET_KEY_TENANT_ORGAN = "CT:RNR:SECRET_KEY:";

    /**
     * 8*3600 = 28800, which is eight hours when read as seconds.
     */
    public static final int MG_SECRET_KEY_TENANT_ORGAN_EXPIRE = 8*3600;

}
