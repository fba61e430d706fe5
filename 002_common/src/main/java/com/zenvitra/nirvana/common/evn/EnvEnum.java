package com.zenvitra.nirvana.common.evn;

/** 
 * 
 * The nirvana-service env.
 *
 */
public enum EnvEnum {

    /**
     * local 本机
     */
    LOCAL,

    /**
     * dev 开发
     */
    DEV,
    
    /**
     * test 测试
     */
    TEST,
    
    /**
     * pre 预发
     */
    PRE,
    
    /**
     * production 生产
     */
    PROD

}
