/*
 * Holds the base URL of the project service as a constant.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

public class ProjectConstant {


    /**
     * 描述: project服务
     */
    public static final String PROJECT_SERVICE_URL = "http://project-service";
}
