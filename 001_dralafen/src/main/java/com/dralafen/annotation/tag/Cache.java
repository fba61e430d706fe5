package com.dralafen.annotation.tag;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法缓存标记: 缓存键为 keyPrefix + key(key 为基于方法参数名的 SpEL 表达式)
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Cache {

    /** 缓存键前缀 */
    String keyPrefix();

    /** 缓存键(SpEL, 如 #bean.configPath) */
    String key();

    /** 一级缓存类别, 如 redis */
    String level1() default "redis";

    /** 动作: 0 写操作后清除缓存, 1 读取时先查缓存(默认) */
    int action() default 1;
}
