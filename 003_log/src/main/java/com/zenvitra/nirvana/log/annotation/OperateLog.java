/*
 * Method annotation carrying operation-log details: business id, operator, operator type and
 * message, each optional with empty text or OperateType.UNKNOWN as default.
 */
package com.zenvitra.nirvana.log.annotation;

import com.zenvitra.nirvana.log.enums.OperateType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these values readable by reflection while the program runs, so
 * interceptors can read them from the annotated method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface OperateLog {

    /**
     * biz Id
     */
    String bizId() default "";

    /**
     * 操作人
     */
    String operator() default "";

    /**
     * 操作方类型
     */
    OperateType operatorType() default OperateType.UNKNOWN;

    /**
     * 描述
     */
    String msg() default "";

}
