/*
 * Compares integer keys in ascending natural order, e.g. 5 before 100.
 */
package com.dralafen.redis.handelr;

import java.util.Comparator;

/**
 * 自定义key比较器
 */
public class KeyCompare implements Comparator<Integer> {

    @Override
    public int compare(Integer o1, Integer o2) {
        return o1.compareTo(o2);
    }
}
