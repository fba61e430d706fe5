/*
 * Converts between objects and JSON text with fastjson, and turns JSON condition objects into
 * SQL-style text fragments. The conversion methods delegate directly to JSON.toJSONString, parse,
 * parseObject and parseArray. parse uses toBean to get a generic JSONObject or JSONArray and sends
 * each object through parseSingle, joining the fragments in order. FEATURES is the only shared
 * field.
 */
package com.dralafen.redis.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FastJsonUtils {

	/**
	 * Only convertObjectToJSON uses these: null map values are written, and null lists, numbers,
	 * booleans and strings come out as [], 0, false and "".
	 */
	private static final SerializerFeature[] FEATURES = { SerializerFeature.WriteMapNullValue,
			SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullNumberAsZero,
			SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteNullStringAsEmpty };

	/**
	 * 将对象转换为JSON字符串
	 *
	 * @param object
	 * @return
	 */
	public static String convertObjectToJSON(Object object) {
		return JSON.toJSONString(object, FEATURES);
	}

	/**
	 * 将对象转换为JSON字符串
	 *
	 * @param object
	 * @return
	 */
	public static String toJSONNoFeatures(Object object) {
		// Uses fastjson defaults, so null fields are left out of the output.
		return JSON.toJSONString(object);
	}

	/**
	 * 转成Json对象
	 *
	 * @param text
	 * @return
	 */
	public static Object toBean(String text) {
		return JSON.parse(text);
	}

	/**
	 * 转为指定类型
	 *
	 * @param text
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T toBean(String text, Class<T> clazz) {
		// Blank text, including whitespace only, returns null before fastjson sees it.
		if (StringUtils.isBlank(text)) {
			return null;
		} else {
			return JSON.parseObject(text, clazz);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T toBean(Object obj, Class<T> clazz) {
		if (obj == null) {
			return null;
		} else {
			// Converts to clazz by writing the object as JSON and parsing that back, e.g. a
			// JSONObject or Map into a bean.
			return JSON.parseObject(JSON.toJSONString(obj), clazz);
		}
	}

	/**
	 * 转换为数组
	 *
	 * @param text
	 * @return
	 */
	public static Object[] toArray(String text) {
		return toArray(text, null);
	}

	/**
	 * 转换为数组
	 *
	 * @param text
	 * @param <T>
	 * @return
	 */
	public static <T> Object[] toArray(String text, Class<T> clazz) {
		return JSON.parseArray(text, clazz).toArray();
	}

	/**
	 * 转换为List
	 *
	 * @param text
	 * @param <T>
	 * @return
	 */
	public static <T> List<T> toList(String text, Class<T> clazz) {
		return JSON.parseArray(text, clazz);
	}

	private static String parseSingle(Object object) {
		StringBuilder sql = new StringBuilder(32);
		JSONObject jsonObject = (JSONObject) object;
		String type = jsonObject.getString("type");
		String joinType = jsonObject.getString("joinType");
		String column = jsonObject.getString("column");
		String value = jsonObject.getString("value");
		// A null type throws NullPointerException here. For example, {type:like, column:name,
		// value:ab, joinType:AND} gives "name LIKE '%ab%' AND ".
		switch (type.toLowerCase()) {
		case "like": {
			sql.append(column + " ");
			sql.append(type.toUpperCase() + " ");
			sql.append("'%" + value + "%'");
			break;
		}
		case "in": {
			sql.append(column + " ");
			sql.append(type.toUpperCase() + " ");
			sql.append(value);
			break;
		}
		case "between": {
			// The value needs a comma: "1,10" gives BETWEEN 1 AND 10, and "a,b" gives BETWEEN 'a'
			// AND 'b'. Without a comma, values[1] throws.
			String[] values = value.split(",");
			sql.append(column + " ");
			sql.append(type.toUpperCase() + " ");
			if (StringUtils.isNumeric(values[0])) {
				sql.append(values[0]);
			} else {
				sql.append("'" + values[0] + "'");
			}
			sql.append(" AND ");
			if (StringUtils.isNumeric(values[1])) {
				sql.append(values[1]);
			} else {
				sql.append("'" + values[1] + "'");
			}
			break;
		}
		case "sql": {
			sql.append(value);
			break;
		}
		default: {
			sql.append(column + " ");
			sql.append(type.toUpperCase() + " ");

			// isNumeric accepts only digits, so "-1" or "1.5" are quoted.
			if (StringUtils.isNumeric(value)) {
				sql.append(value + " ");
			} else {
				sql.append("'" + value + "' ");
			}
		}
		}
		// joinType joins this fragment to the next one when parse concatenates an array.
		if (StringUtils.isNoneEmpty(joinType)) {
			sql.append(" " + joinType + " ");
		}
		return sql.toString();
	}

	/**
	 * 将JSON条件（对象或数组）解析为SQL片段
	 *
	 * @param json
	 * @return
	 */
	public static String parse(String json) {
		Object object = FastJsonUtils.toBean(json);
		if (object instanceof JSONObject) {
			return parseSingle(object);
		} else if (object instanceof JSONArray) {
			StringBuilder sql = new StringBuilder(32);
			JSONArray jsonArray = (JSONArray) object;
			int size = jsonArray.size();
			for (int i = 0; i < size; i++) {
				sql.append(parseSingle(jsonArray.get(i)));
			}
			return sql.toString();
		}
		// Input that parses to neither an object nor an array yields "".
		return "";
	}
}
