/*
 * Joins a set's elements into one comma-separated string, in the set's iteration order.
 */
package com.zenvitra.nirvana.spring.tools;

import java.util.Set;
import java.util.StringJoiner;

/**
 * @program: nirvana
 * @description: 字符串工具类
 **/
public class StringUtils {

    public static String toString(Set set){

        StringJoiner stringJoiner = new StringJoiner(",");

        for(Object value : set){
            // String.valueOf writes a null element as "null" instead of throwing.
            stringJoiner.add(String.valueOf(value));
        }
        // An empty set gives an empty string.
        return stringJoiner.toString();
    }

    private StringUtils(){}

}
