/*
 * Serialization kinds, each with a numeric type code from 1 to 3 and a description.
 */
package com.dralafen.redis.config;

/** SerializationEnum 序列化类型 */
public enum SerializationEnum {

    JSON(1, "FastJson序列化"),
    PROTOSTUFF(2, "Protostuff序列化"),
    BYTES(3, "byte数组序列化");

    /**
     * The code getType returns, used to tell the kinds apart by number.
     */
    private int type;
    private String desc;

    /** @return type */
    public int getType() {
        return type;
    }

    /** @return desc */
    public String getDesc() {
        return desc;
    }

    private SerializationEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
