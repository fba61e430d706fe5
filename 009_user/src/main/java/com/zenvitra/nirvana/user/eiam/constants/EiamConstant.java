/*
 * Constants for URL authorization flags, where 0 means the URL needs authorization and 1 means it
 * is exempt, plus the default organization position value and the separator used in org codes when
 * querying tenants.
 */
package com.zenvitra.nirvana.user.eiam.constants;

public class EiamConstant {

    /**
     * URL是否免授权，有权限
     */
    public static final int URL_IS_AUTH_YES = 0;

    /**
     * URL是否免授权
     */
    public static final int URL_IS_AUTH_NO = 1;

    /**
     * 用户默认岗位
     */
    public static final String DEFAULT_ORGAN_POSTION = "0";

    /**
     * 查询租户时，orgCode中的分隔符
     */
    public static final String QUERY_CODE_SEPARATOR = "-";
}
