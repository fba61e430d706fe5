package com.zenvitra.nirvana.user.auth.identification.service;

public interface IRandomIdService {

	/**
	 * 获取随机请求id
	 * @param applicationId
	 * @param expireTime
	 * @param ipAddr
	 * @return
	 */
	String getRequestIdToRedis(String applicationId, int expireTime, String ipAddr);
	
	/**
	 * 验证随机请求id
	 * @param applicationId
	 * @param requestId
	 * @return
	 */
	boolean existsRequestIdRedis(String applicationId, String requestId);
	
	/**
	 * 删除随机请求id
	 * @param requestId
	 * @param applicationId
	 * @return
	 */
	boolean delRequestIdRedis(String requestId, String applicationId);
	
	/**
	 * 获取随机请求id对应的内容
	 * @param requestId
	 * @param applicationId
	 * @return
	 */
	String getByRequestId(String requestId, String applicationId);
}
