/*
 * Sizes a Bloom filter from an expected element count n and a false-positive rate p, then maps
 * elements to bit positions. The constructor derives the bit count m from n and p, then the hash
 * count k from m and n, and allocates a BitArray of m bits. put and mightContain pass k, a UTF-8
 * string funnel and that array to BloomFilterStrategies, while getBitIndices computes k offsets
 * itself by double hashing over a Murmur3 128-bit hash.
 */
package com.dralafen.bloom.filter;

import com.google.common.hash.Funnels;
import com.google.common.hash.Hashing;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 布隆过滤器
 */

public class BloomFilter {

    private static final Logger LOGGER = LoggerFactory.getLogger(BloomFilter.class);

    private static final Charset CHAR_SET = StandardCharsets.UTF_8;
    /**
     * 元素个数
     */
    private int numApproxElements;
    /**
     * 误判率
     */
    private double fpp;
    /**
     * 哈希函数个数
     */
    private int numHashFunctions;
    /**
     * 位图长度
     */
    private long bitmapLength;
    /**
     * 位数组
     */
    private BitArray bits;

    public BloomFilter(int numApproxElements, double fpp) {
        this.numApproxElements = numApproxElements;
        this.fpp = fpp;
        //根据预期存入数据个数和误判率计算出应开辟的bit位个数
        this.bitmapLength = optimalNumOfBits(numApproxElements,fpp);
        //根据bit位数和预期存入数据个数计算出hash函数个数
        this.numHashFunctions = optimalNumOfHashFunctions(bitmapLength,numApproxElements);

        //初始化底层的位数组
        this.bits = new BitArray(bitmapLength);
        LOGGER.info("BloomFilter init succeeded ...");
    }

    /************************布隆过滤器优化算法******************************/

    /**
     * 根据位数组长度及预存入元素个数计算出最合适的hash函数的个数
     */
    private int optimalNumOfHashFunctions(long m, long n) {
        // k = max(1, round(m / n * ln 2)); for m = 9585 and n = 1000 this gives 9.585 * 0.693 ≈
        // 6.64, rounded to 7. With n = 0 the ratio is NaN, round gives 0 and the floor of 1
        // applies.
        return Math.max(1, (int) Math.round((double) m / n * Math.log(2)));
    }

    /**
     * 根据预存入元素个数及期望错误率计算出底层位数组的长度m
     */
    private long optimalNumOfBits(long n, double p) {
        // A rate of 0 would make log(p) negative infinity; Double.MIN_VALUE keeps it finite,
        // giving a very large but bounded m.
        if (p == 0) {
            p = Double.MIN_VALUE;
        }
        // m = -n * ln p / (ln 2)^2, truncated; for n = 1000 and p = 0.01, 4605.17 / 0.4805 gives m
        // = 9585.
        return (long) (-n * Math.log(p) / (Math.log(2) * Math.log(2)));
    }

    /**
     * 根据字符串元素计算出k个小于m范围内的数组下标
     */
    public long[] getBitIndices(String element) {
        long[] offset = new long[numHashFunctions];
        // Only the low 64 bits of the 128-bit hash are used, split below into a low and a high
        // 32-bit half.
        long hash64 = Hashing.murmur3_128().hashObject(element, Funnels.stringFunnel(CHAR_SET)).asLong();
        int hash1 = (int) hash64;
        int hash2 = (int) (hash64 >>> 32);
        for (int i = 1; i <= numHashFunctions; i++) {
            // Int arithmetic may wrap, so nextHash can be negative; XOR with all ones equals
            // bitwise NOT and turns a negative x into -x - 1, which is non-negative, so each
            // offset falls in [0, m).
            int nextHash = hash1 + i * hash2;
            if (nextHash < 0) {
                nextHash = nextHash ^ 0xffffffff;
            }
            offset[i - 1] = nextHash % bitmapLength;
        }
        return offset;
    }



    /**
     * Delegates with the filter's own k and bit array; the UTF-8 string funnel fixes how the
     * object is turned into bytes for hashing.
     */
    public <T> boolean put(T object) {
        return BloomFilterStrategies.put(object,Funnels.stringFunnel(CHAR_SET),numHashFunctions,bits);
    }

    public <T> boolean mightContain(T object) {
        return BloomFilterStrategies.mightContain(object,Funnels.stringFunnel(CHAR_SET),numHashFunctions,bits);
    }

    public int getNumHashFunctions() {
        return numHashFunctions;
    }

    public long getBitmapLength() {
        return bitmapLength;
    }

    public BitArray getBits() {
        return bits;
    }

    public int getNumApproxElements() {
        return numApproxElements;
    }

    public double getFpp() {
        return fpp;
    }

}
