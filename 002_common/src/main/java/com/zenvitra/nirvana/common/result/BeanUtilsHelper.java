/*
 * Copies each source object's matching properties into a new instance of the target class, keeping
 * list order. A null source gives an empty list.
 */
package com.zenvitra.nirvana.common.result;

import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象列表转换
 */
public class BeanUtilsHelper {

    private BeanUtilsHelper() {
    }

    public static <T, S> List<S> convert(List<T> source, Class<S> target) {
        List<S> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (T item : source) {
            // The target class needs a no-argument constructor for instantiateClass.
            S s = BeanUtils.instantiateClass(target);
            BeanUtils.copyProperties(item, s);
            result.add(s);
        }
        return result;
    }
}
