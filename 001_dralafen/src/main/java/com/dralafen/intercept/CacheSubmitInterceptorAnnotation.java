/*
 * Declares a runtime-retained annotation usable only on types, with a single optional name element
 * whose default is the empty string.
 */
package com.dralafen.intercept;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CacheSubmitInterceptorAnnotation {

    /**
     * bean的名称
     */
	String name() default "";

}
