package com.dralafen.service;

import com.dralafen.constants.CacheConstants;
import com.dralafen.exception.CacheException;

import java.util.List;

public interface IListService extends ICacheService {
	/**
	 * @Title: getListValue
	 * @Description:获取List中的数值 并转换为T对象
	 * @param key
	 * @param index
	 * @param clazz
	 * @throws CacheException
	 * @return List<T>
	 */
	<T> List<T> getListValue(String key, long index, Class<T> clazz) throws CacheException;

	/**
	 * @Title: getListValue
	 * @Description:获取List中的数值 并转换为T对象
	 * @param key
	 * @param start
	 * @param end
	 * @param clazz
	 * @throws CacheException
	 * @return List<T>
	 */
	<T> List<T> getListValue(String key, long start, long end, Class<T> clazz)
			throws CacheException;

	/**
	 * @Title: setLpush
	 * @Description:根据Key 将list  T类型的泛型对象集合 存储到List中
	 * @param key
	 * @param values
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setLpush(String key, List<T> values) throws CacheException;

	/**
	 * @Title: setList
	 * @Description:根据Key 将list T类型的泛型对象集合 存储到List中的第一个位置
	 * @param key
	 * @param values
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean setList(String key, List<T> values) throws CacheException;

	/**
	 * @Title: setLists
	 * @Description:批量 根据Key 将list T类型的泛型对象集合 存储到List中的第一个位置
	 * @param keys
	 * @param values
	 * @param type
	 * @throws CacheException
	 * @return void
	 */
	<T> void setLists(List<String> keys, List<List<T>> values, CacheConstants.Type type)
			throws CacheException;

	/**
	 * @Title: getList
	 * @Description:获取List中的数据并转换成List<T>
	 * @param key
	 * @throws CacheException
	 * @return List<T>
	 */
	<T> List<T> getList(String key,Class<T> clazz) throws CacheException;

	/**
	 * @Title: getLists
	 * @Description:批量获取List中的数据 并转换成 List<List<T>>
	 * @param keys
	 * @param start
	 * @param end
	 * @param clazz
	 * @throws CacheException
	 * @return List<List<T>>
	 */
	<T> List<List<T>> getLists(List<String> keys, long start, long end,Class<T> clazz) throws CacheException;

	/**
	 * @Title: getListSize
	 * @Description:获取List的长度
	 * @param key
	 * @throws CacheException
	 * @return Long
	 */
	Long getListSize(String key) throws CacheException;

	/**
	 * @Title: addElement
	 * @Description:向对象的List集合中添加对象
	 * @param key
	 * @param value
	 * @throws CacheException
	 * @return Boolean
	 */
	<T> Boolean addElement(String key, T value) throws CacheException;

	/**
	 * @Title: removeElement
	 * @Description:从List集合中删除对象
	 * @param key
	 * @param count count > 0 从头到尾 count < 0 从尾到头 count = 0 删除所有
	 * @param value
	 * @throws CacheException
	 * @return Long
	 */
	<T> Long removeElement(String key, long count, T value) throws CacheException;

	/**
	 * @Title: removeElements
	 * @Description:从List集合中批量删除对象
	 * @param key
	 * @param count count > 0 从头到尾 count < 0 从尾到头 count = 0 删除所有
	 * @param values
	 * @throws CacheException
	 * @return Long
	 */
	<T> Long removeElements(String key, long count,List<T> values) throws CacheException;

	/**
	 * @Title: popElement
	 * @Description:根据Type获取List中的某个值
	 * @param key
	 * @param clazz
	 * @param type
	 * @throws CacheException
	 * @return <T> T
	 */
	<T> T popElement(String key, Class<T> clazz, CacheConstants.Type type) throws CacheException;

	/**
	 * 获取集合中的数据并删除
	 *
	 * @param key
	 * @param clazz
	 * @param type
	 * @param waitTime 持续阻塞时间
	 * @return
	 * @throws CacheException
	 */
	<T> T popElementAndWait(String key, Class<T> clazz, CacheConstants.Type type, int waitTime) throws CacheException;
	


}
