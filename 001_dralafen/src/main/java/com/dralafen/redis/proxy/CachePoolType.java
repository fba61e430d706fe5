package com.dralafen.redis.proxy;

/**
 * 连接池角色, 对应配置项 cache.&lt;id&gt;.&lt;instance&gt;.masterOrSlave 的取值(MAIN / MASTER / SLAVE)
 */
public enum CachePoolType {

	/** 主实例(默认实例) */
	MAIN("MAIN"),
	/** 主节点 */
	MASTER("MASTER"),
	/** 从节点 */
	SLAVE("SLAVE");

	private final String name;

	CachePoolType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * 按名称取角色(忽略大小写), 为空或未知时返回 null
	 */
	public static CachePoolType get(String name) {
		if (name == null) {
			return null;
		}
		for (CachePoolType type : values()) {
			if (type.name.equalsIgnoreCase(name.trim())) {
				return type;
			}
		}
		return null;
	}
}
