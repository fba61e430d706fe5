package com.dralafen.service;

import com.dralafen.exception.CacheException;
import com.dralafen.utils.CacheUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import redis.clients.jedis.ZParams;

/**
 * 有排序的集合操作
 * zset  (多)(集合内的数据(或叫元素 redis里面我们通常称之为成员member)不重复
 *          并且根据另外一个属性来排序，如分数，时间值，一般是分数)
 * 请优先使用zset ，毕竟自带排序，在业务处理上实现方面较为简单
 */
public interface ISortSetService extends ICacheService {


    /**
     * 添加或更新有排序的集合值
     *
     * @param key   集合的key值或保存相关集合数据的VALUE值
     * @param scoreMembers 集合值
     * @return
     */
    Boolean addSortSet(String key,Map<String, Double> scoreMembers) throws CacheException ;

    /*------------------------------------获取当前有排序的集合值--------------------------------------------------*/

    /**
     * 获取有排序的集合总数
     *
     * @param key
     */
    Long countOfSortSet(String key) throws CacheException;


    /**
     * 获取当前指定分数区间有排序的集合总数
     * （作用.redis里面的“可排序集合”的单个集合数据，都有一个分数，
     * 我们为了实现某种效果，通常会设置某个区间内的数据的分数，
     * 如等级，每隔300经验一个等级，那么我们就可以设置其分数为1，2，3，4等等，
     * 查询拥有相关等级的数据总数就可以就是通过此方法实现）
     */
    Long countOfSortSetByScore(String key, double min, double max) throws CacheException;


    /**
     * 获取有排序的集合值
     */
    <T> Set<T> getSortSet(Class<T> clazz , String key , CacheUtils.SortType sortType) throws CacheException;


    /**
     * 根据下标获取有排序的集合值(注:返回值指定区的集合值，由于是排序获取，所以start为0则表示排名第一，如start=0，stop=2，则表示排名前3)
     * @param key
     * @param start 区间起始排名（从0开始）
     * @param stop  区间截至排名（从0开始）
     * @param sortType  排序方式
     * @param <T> 泛型
     * @return
     */
    <T> Set<T> getSortSetByIndex(Class<T> clazz, String key , long start, long stop, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 获取有排序的集合值（集合值与其分数）
     *
     * @param key 集合的key值或保存相关集合数据的VALUE值
     * @return
     */
    Map<String, Double> getSortSetWithScore(String key, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 根据下标获取有排序的集合值（集合值与其分数）(注:返回值指定区的集合值，由于是排序获取，所以start为0则表示排名第一，如start=0，stop=2，则表示排名前3)
     * @param key
     * @param start 区间起始排名（从0开始）
     * @param stop 区间截至排名（从0开始）
     * @param sortType 排序方式
     * @return
     */
    Map<String, Double> getSortSetWithScoreByIndex(String key, long start, long stop, CacheUtils.SortType sortType) throws CacheException;


    /**
     * 获取有排序的集合中指定区间的分数KEY值
     *
     * @param key
     * @param min
     * @param max
     * @param <T>
     * @return
     */
    <T> Set<T> getSortSetByScore(Class<T> clazz, String key, double min, double max, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 获取有排序的集合中指定区间的分数KEY值
     * @param key
     * @param min
     * @param offset
     * @param count
     * @param <T>
     * @return
     */
    <T> Set<T> getSortSetByScoreAndLimit(Class<T> clazz, String key, double min, double max, int offset, int count, CacheUtils.SortType sortType) throws CacheException;


    /**
     * 获取有排序的集合(从Redis中获取，可根据指定排名与总数获取)
     *
     * @param key
     * @param count
     * @return
     */
    Set<String> getSortSet(String key, int count) throws CacheException;

    /**
     * 获取有排序的集合及其分数(从Redis中获取，可根据指定排名与总数获取)
     * @param key
     * @param count
     * @return
     */
    Map<String, Double> getSortSetWithScore(String key, int count) throws CacheException;

    /**
     * 根据指定分数区间获取有排序的集合值，并获取集合的分数
     *
     * @param key
     * @param min
     * @param max
     * @return
     */
    Map<String, Double> getSortSetByScoreWithScores(String key, double min, double max, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 根据指定区间获取有排序的集合值，并获取集合的分数
     * @param key
     * @param min
     * @param offset 排除集合条数
     * @param count
     * @param sortType
     * @return
     */
    Map<String, Double> getSortSetByScoreWithScoresAndLimit(String key, double min, double max, int offset, int count, CacheUtils.SortType sortType) throws CacheException;


    /***************************************对集合值进行操作***********************************************/

    /**
     * 获得相关集合数据的排名值（sortType为升序或降序）
     */
    Long getRankOfMember(String key, String member, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 移除有排序的集合中的指定元素
     * @param key
     * @param members
     * @return
     */
    Boolean delMembers(String key, String... members) throws CacheException;

    /**
     * List form of the varargs delMembers above: members come as a List instead of separate
     * arguments. Like the varargs form it returns a Boolean rather than the number of members
     * removed, and it reports failure through CacheException.
     */
    Boolean delMembers(String key, List<String> members) throws CacheException;

    /*
     * 移除有排序的集合中指定区间的元素
     * @param key
     * @param start 区间起始排名（从0开始）
     * @param stop  区间截至排名（从0开始）
     * @return
     */
    Boolean delMembersByRank(String key, long start, long stop) throws CacheException;

    /**
     * 移除有排序的集合中指定分数区间的元素
     * @param key
     * @param min 最小分数
     * @param max 最大分数
     * @return
     */
    Boolean delMembersByScore(String key, double min, double max) throws CacheException;

    /**
     * 获取集合数据的分数值
     */
    Double getScoreOfMember(String key, String member) throws CacheException;

    /**
     * 根据指定分数让集合数据进行增加或减少分数
     */
    Double increaseScoreOfMember(String key, double score, String member) throws CacheException;

    /**
     * 获取多个可排序集合的联合并存入新的 “可排序集合” 中
     */
    Boolean getUnionOfSetsAndSave(String destKey, ZParams.Aggregate aggregate, String... keyArray) throws CacheException;

    /*************************************批量添加有排序的集合值******************************************************/

    /**
     * 批量添加相对应的有排序集合值
     *
     * @param keys     keyList
     * @param scoreMembers valueList
     */
    Boolean addSortSets(List<String> keys, List<Map<String, Double>> scoreMembers) throws CacheException;

    /**
     * 批量获取有排序的集合值
     *
     * @param keys
     * @param start   (从0开始)
     * @param end     (如果要获取全部则传递-1)
     */
    List<Set<String>> getSortSets(List<String> keys, long start, long end, CacheUtils.SortType sortType) throws CacheException;

    /**
     * 批量获取有排序的集合值及其分数
     *
     * @param keys
     * @param start
     * @param end
     * @return
     */
    List<Map<String, Double>> getSortSetsWithScore(List<String> keys, long start, long end, CacheUtils.SortType sortType) throws CacheException;

}
