/*
 * Runtime annotation for types or methods with optional value text; its @Component meta-annotation
 * makes Spring component scanning register annotated classes.
 */
package com.zenvitra.nirvana.log.function;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * LogRecordFunc 可添加在类或 method 上
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface LogRecordFunc {
    String value() default "";
}
