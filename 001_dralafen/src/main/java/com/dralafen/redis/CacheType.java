package com.dralafen.redis;

/**
 * Redis 部署类别, 对应配置项 cache.&lt;id&gt;.&lt;instance&gt;.type 的取值
 */
public enum CacheType {

	/** 单机 */
	STANDALONE(1),
	/** 哨兵 */
	SENTINEL(2),
	/** 集群 */
	CLUSTER(3),
	/** codis 代理 */
	CODIS(4);

	private final Integer status;

	CacheType(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * 按配置值取类别, 未知或为空时返回 null
	 */
	public static CacheType get(Integer status) {
		if (status == null) {
			return null;
		}
		for (CacheType type : values()) {
			if (type.status.equals(status)) {
				return type;
			}
		}
		return null;
	}
}
