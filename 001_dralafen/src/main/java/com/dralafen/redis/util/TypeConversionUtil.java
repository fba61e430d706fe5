/*
 * Converts values to and from the byte and string forms passed to Jedis, and chooses between three
 * cache encodings. The collection writers turn String elements into raw bytes and every other
 * element into Java-serialized bytes through toBytes. The matching readers decode with new String
 * or toObject, so a value has to be read the same way it was written. The nested ProtoBuffUtil
 * caches Protostuff schemas by class. The enum-driven serialize and deserialize pick Java
 * serialization, Protostuff or fastjson JSON and throw CacheException for any other type.
 */
package com.dralafen.redis.util;

import com.dralafen.exception.CacheException;
import com.dralafen.redis.config.SerializationEnum;
import com.dyuproject.protostuff.LinkedBuffer;
import com.dyuproject.protostuff.ProtostuffIOUtil;
import com.dyuproject.protostuff.Schema;
import com.dyuproject.protostuff.runtime.RuntimeSchema;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.util.SafeEncoder;

public class TypeConversionUtil {
    private static Logger logger = LoggerFactory.getLogger(TypeConversionUtil.class);
    //string类型
    private static final String STR_CLASS_NAME = "java.lang.String";
    /**
     * Instance handle to the nested helper. Its methods are static, so code in this file calls
     * ProtoBuffUtil directly.
     */
    public final ProtoBuffUtil PROBUFF = new ProtoBuffUtil();

    /**
     * 将泛型Set<T> 转换成byte[][]
     *
     * @param set
     * @return
     */
    public static <T> byte[][] parseToBytes(Set<T> set) {

    	// Empty input gives a zero-length outer array rather than null, so Jedis calls get a valid
    	// argument.
    	if(ObjectUtil.isEmpty(set)){
    		return new byte[0][];
    	}

        // The outer array is sized to the set, and i follows the set's iteration order, so row
        // positions match that order.
        byte[][] many = new byte[set.size()][];
        int i = 0;
        for (T t : set) {
            if (t instanceof String) {
                // Strings are stored as readable text using the platform default charset, which
                // parseToString decodes the same way. Other values are Java-serialized and must be
                // read back with toObject.
                many[i] = ((String) t).getBytes();
            } else {
                many[i] = toBytes(t);
            }
            i++;
        }
        return many;
    }

    /**
     * 将泛型List<T> 转换成byte[][]
     *
     * @param members
     * @return byte[][]
     * @throws
     */
    public static <T> byte[][] listParseToBytes(List<T> members) {

    	if(ObjectUtil.isEmpty(members)){
    		return new byte[0][];
    	}

        // Same encoding as parseToBytes, but list order and duplicates are kept row for row.
        byte[][] many = new byte[members.size()][];
        int i = 0;
        for (T t : members) {
            if (t instanceof String) {
                many[i] = ((String) t).getBytes();
            } else {
                many[i] = toBytes(t);
            }
            i++;
        }
        return many;
    }

    /**
     * 将byte[][]成Set<T>
     *
     * @param set
     * @param clazz
     * @return java.util.Set<T>
     * @throws
     */
    public static <T> Set<T> parseToObject(Set<byte[]> set, Class<T> clazz) {
        Set<T> value = new HashSet<>();
        // Returns a new HashSet, so element order from Redis is lost. Use parseToLinkedHashSet
        // when order matters.
        if (ObjectUtil.isEmpty(set)) {
            return value;
        }
        //String 类型处理
        if (TypeConversionUtil.isStringType(clazz)) {
            return (Set<T>) TypeConversionUtil.parseToString(set);
        }
        for (byte[] bs : set) {
            // toObject returns null for bytes it cannot decode, so one bad entry adds a null
            // element rather than failing the call.
            value.add((T) TypeConversionUtil.toObject(bs));
        }
        return value;
    }

    /**
     * 将byte[][]成Set<T> 有序
     *
     * @param set
     * @param clazz
     */
    public static <T> Set<T> parseToLinkedHashSet(Set<byte[]> set, Class<T> clazz) {
        // LinkedHashSet keeps the input's iteration order, e.g. ranked members from a sorted set.
        LinkedHashSet<T> value = new LinkedHashSet<>();
        if (ObjectUtil.isEmpty(set)) {
            return value;
        }
        //String 类型处理
        if (TypeConversionUtil.isStringType(clazz)) {
            // Delegates to the String overload; the raw cast lets the String set satisfy the
            // generic return type.
            return (LinkedHashSet) TypeConversionUtil.parseToLinkedHashSet(set);
        }
        for (byte[] bs : set) {
            value.add((T) TypeConversionUtil.toObject(bs));
        }
        return value;
    }

    /**
     * 将jedis的返回结果（字符串）转换成泛型Set<T>-
     *
     * @param set
     * @param clazz
     * @return java.util.Set<T>
     */
    public static <T> Set<T> parseStrToObject(Set<String> set, Class<T> clazz) {
        Set<T> value = new HashSet<>();
        if (ObjectUtil.isEmpty(set)) {
            return value;
        }
        //String 类型处理
        if (TypeConversionUtil.isStringType(clazz)) {
            // Returns the caller's own set instance, not a copy, when String is requested.
            return (Set<T>) set;
        }
        for (String str : set) {
            // Each string is parsed as JSON into clazz; blank strings become null elements.
            value.add((T) FastJsonUtils.toBean(str, clazz));
        }
        return value;
    }

    /**
     * 判断是否为string类型
     *
     * @param clazz
     * @return boolean
     * @throws
     */
    public static <T> boolean isStringType(Class<T> clazz) {
        if (null == clazz)
            return false;
        // Compares by class name, so only exactly java.lang.String matches; a null class gives
        // false.
        return STR_CLASS_NAME.equals(clazz.getName());
    }

    /**
     * 判断是否为string类型
     * @param member
     * @return boolean
     * @throws
     */
    public static <T> boolean isStringType(T[] member) {
        if (member == null || member.length == 0)
            return false;
        // Only the first element is checked, e.g. {"a", 1} counts as String. A null first element
        // throws NullPointerException.
        return STR_CLASS_NAME.equals(member[0].getClass().getName());
    }

    /**
     * byte[][]转成Set<String>
     *
     * @param set
     * @return Set<String>
     * @throws
     */
    public static Set<String> parseToString(Set<byte[]> set) {
        Set<String> stringValue = new HashSet<>();
        if (ObjectUtil.isEmpty(set)) {
            return stringValue;
        }
        for (byte[] bs : set) {
            // Decodes with the platform default charset, which matches the getBytes calls in the
            // writers.
            stringValue.add(new String(bs));
        }
        return stringValue;
    }

    /**
     * byte[][]转成Set<String>
     *
     * @param set
     * @return Set<String>
     * @throws
     */
    public static Set<String> parseToLinkedHashSet(Set<byte[]> set) {
        LinkedHashSet<String> stringValue = new LinkedHashSet<>();
        if (ObjectUtil.isEmpty(set)) {
            return stringValue;
        }
        for (byte[] bs : set) {
            stringValue.add(new String(bs));
        }
        return stringValue;
    }

    /**
     * 将泛型T 转换成byte[]
     *
     * @param obj
     * @return byte[]
     * @throws
     */
    public static <T> byte[] toBytes(T obj) {
        byte[] bytes = null;
        //Object转byte[]
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // flush pushes buffered stream data into bos before toByteArray, otherwise the bytes
            // could be incomplete. A non-Serializable object throws an IOException subtype here,
            // which is rethrown as IllegalArgumentException.
            oos.flush();
            bytes = bos.toByteArray();
            oos.close();
            bos.close();
        } catch (IOException ex) {
            throw new IllegalArgumentException("Object cannot be serialized", ex);
        }
        return bytes;
    }

    /**
     * 将byte[]转换成对象
     *
     * @param bytes
     */
    public static Object toObject(byte[] bytes) {
        // On IOException or ClassNotFoundException the error is logged and null is returned;
        // callers must cast the result.
        Object obj = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bis);
            obj = ois.readObject();
            ois.close();
            bis.close();
        } catch (IOException e) {
            logger.error("IOException :{}", e);
        } catch (ClassNotFoundException ex) {
        	logger.error("ClassNotFoundException :{}", ex);
        }
        return obj;
    }

    /**
     * 可变String参数转化为byte[][] 用于jedis
     *
     * @param keys
     * @return byte[][]
     * @throws
     */
    public static byte[][] stringArayToBytes(String... keys) {
        // Null or empty input gives a zero-length array. Each key is encoded with Jedis's
        // SafeEncoder rather than getBytes.
        if (keys == null || keys.length == 0) {
            return new byte[0][];
        }
        //初始化大小 避免数组扩容带来的开销
        byte[][] bkeys = new byte[keys.length][];
        for (int i = 0; i < bkeys.length; i++)
            bkeys[i] = SafeEncoder.encode(keys[i]);
        return bkeys;
    }

    /**
     * Wraps one value in a single-row array: a String becomes raw bytes and anything else is
     * serialized. Null gives zero rows.
     */
    public static <T> byte[][] tParseToBytes(T value){
    	if(value == null) {
			return new byte[0][];
    	}
    	return listParseToBytes(Collections.singletonList(value));
    }

    /**
     * ProtoBuff 工具类
     */
    public static class ProtoBuffUtil {

        /**
         * Shared by all threads. Lookup and insert are separate steps, so concurrent first calls
         * for one class may each build a schema, and the last put is kept.
         */
        private static Map<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();

        public static <T> byte[] serialize(T obj) {
            @SuppressWarnings("unchecked")
            Class<T> clazz = (Class<T>) obj.getClass();
            Schema<T> schema = getSchema(clazz);
            // A fresh 512-byte buffer per call; the finally block clears it even if writing
            // throws.
            LinkedBuffer buffer = LinkedBuffer.allocate(512);
            byte[] data;
            try {
                data = ProtostuffIOUtil.toByteArray(obj, schema, buffer);
            } finally {
                buffer.clear();
            }
            return data;
        }

        public static <T> T deserialize(byte[] data, Class<T> clazz) {
            Schema<T> schema = getSchema(clazz);
            // newMessage creates an empty instance, and mergeFrom then fills its fields from data.
            T obj = schema.newMessage();
            ProtostuffIOUtil.mergeFrom(data, obj, schema);
            return obj;
        }

        @SuppressWarnings("unchecked")
        private static <T> Schema<T> getSchema(Class<T> clazz) {
            Schema<T> schema = (Schema<T>) schemaCache.get(clazz);
            if (Objects.isNull(schema)) {
                schema = RuntimeSchema.getSchema(clazz);
                // A schema is cached only when non-null, so a null result is looked up again on
                // the next call.
                if (Objects.nonNull(schema)) {
                    schemaCache.put(clazz, schema);
                }
            }
            return schema;
        }
    }

    /**
     * @param serialType  序列化类型（3：Java序列化，2：Protostuff，1：JSON）
     * @param bytes       序列化后的字节数组
     * @param jsonString  序列化成JSON的结果（用于JSON）
     * @param clazz       对象Class
     * @return T          反序列化后的对象
     * @Description 反序列化
     */
    public static <T> T deserialize(SerializationEnum serialType, byte[] bytes, String jsonString, Class<T> clazz) throws CacheException {
        // The JSON branch decodes jsonString, yet it still returns null when bytes is null or
        // empty.
        if (serialType == null || bytes == null || bytes.length == 0) {
            return null;
        }
        // Chooses the branch by the enum's getType value rather than by enum identity.
        if (serialType.getType() == SerializationEnum.BYTES.getType()) {
            return (T) toObject(bytes);
        } else if (serialType.getType() == SerializationEnum.PROTOSTUFF.getType()) {
            return ProtoBuffUtil.deserialize(bytes, clazz);
        } else if (serialType.getType() == SerializationEnum.JSON.getType()) {
            return FastJsonUtils.toBean(jsonString, clazz);
        } else {
            // Any other type raises CacheException instead of returning null.
            throw new CacheException("Unsupported Serialization Type .");
        }
    }

    /**
     * @param serialType 序列化类型（3：Java序列化，2：Protostuff，1：JSON）
     * @param obj        序列化对象
     * @return Object      obj序列化某种格式后的结果
     * @Description 序列化
     */
    public static <T> Object serialize(SerializationEnum serialType, T obj) throws CacheException {
        // The result is a byte[] for BYTES and PROTOSTUFF and a String for JSON, so callers must
        // cast it by type.
        if (serialType == null || obj == null) {
            return null;
        }
        if (serialType.getType() == SerializationEnum.BYTES.getType()) {
            return toBytes(obj);
        } else if (serialType.getType() == SerializationEnum.PROTOSTUFF.getType()) {
            return ProtoBuffUtil.serialize(obj);
        } else if (serialType.getType() == SerializationEnum.JSON.getType()) {
            // No serializer features are applied, so null fields are left out of the JSON.
            return FastJsonUtils.toJSONNoFeatures(obj);
        } else {
            throw new CacheException("Unsupported Serialization Type .");
        }
    }
}
