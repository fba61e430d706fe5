/*
 * Static helpers for key handling: emptiness checks across strings, collections, maps and arrays,
 * and conversions between key varargs, lists and arrays in which the first key is the target and
 * the rest follow it.
 */
package com.dralafen.redis.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 对象、集合与键数组的常用处理
 */
public final class ObjectUtil {

	private ObjectUtil() {
	}

	/**
	 * null、空字符串、空集合、空 Map、空数组均视为空
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			return ((CharSequence) obj).length() == 0;
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		// Reflection also covers primitive arrays, which no single cast could. Any other object,
		// such as the number 0, counts as non-empty.
		if (obj.getClass().isArray()) {
			return Array.getLength(obj) == 0;
		}
		return false;
	}

	/**
	 * 可变参数转为可修改的列表
	 */
	public static List<String> toList(String... keys) {
		// Arrays.asList is fixed-size, so it is wrapped in an ArrayList that callers may add to or
		// remove from.
		return keys == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(keys));
	}

	public static String[] toArray(List<String> keys) {
		return keys == null ? new String[0] : keys.toArray(new String[0]);
	}

	/**
	 * 去掉第一个元素(目标键)后的其余键
	 */
	public static String[] subToArray(List<String> keys) {
		if (keys == null || keys.size() <= 1) {
			return new String[0];
		}
		return keys.subList(1, keys.size()).toArray(new String[0]);
	}

	/**
	 * 目标键在前, 其余键依次在后
	 */
	public static List<String> bulid2Keys(String first, String... rest) {
		List<String> keys = new ArrayList<>();
		keys.add(first);
		if (rest != null) {
			keys.addAll(Arrays.asList(rest));
		}
		return keys;
	}

	/**
	 * 复制参数数组并以 key 替换第一个元素
	 */
	public static String[] arrayTransform(String key, String[] params) {
		// The copy leaves the caller's array untouched. An empty params array comes back empty,
		// without the key.
		String[] result = Arrays.copyOf(params, params.length);
		if (result.length > 0) {
			result[0] = key;
		}
		return result;
	}

	/**
	 * long 数组转为逗号分隔的字符串, 如 "1,2,3"
	 */
	public static String toString(long[] data) {
		if (data == null) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			if (i > 0) {
				builder.append(',');
			}
			builder.append(data[i]);
		}
		return builder.toString();
	}
}
