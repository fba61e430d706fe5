/*
 * Maps an object to Bloom filter bit positions and then sets or tests those bits in a BitArray.
 * Both put and mightContain hash String.valueOf(object) with murmur3_128 through the given funnel.
 * They split the 16 bytes into two little-endian longs and visit numHashFunctions positions:
 * hash1, hash1 + hash2, hash1 + 2 * hash2 and so on. For the same input and bit size the two
 * methods therefore always agree on the positions.
 */
package com.dralafen.bloom.filter;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hashing;
import com.google.common.primitives.Longs;

/**
 * 内存布隆过滤器的哈希策略: murmur3_128 取两个 64 位哈希, 第 i 个下标为 hash1 + i * hash2
 */
public final class BloomFilterStrategies {

    private BloomFilterStrategies() {
    }

    public static <T> boolean put(T object, Funnel<? super CharSequence> funnel, int numHashFunctions, BitArray bits) {
        long bitSize = bits.bitSize();
        byte[] bytes = hash(object, funnel);
        long hash1 = lowerEight(bytes);
        long hash2 = upperEight(bytes);
        boolean bitsChanged = false;
        long combinedHash = hash1;
        for (int i = 0; i < numHashFunctions; i++) {
            // Clearing the sign bit keeps the remainder non-negative. OR-ing the set() results
            // makes put return true when at least one bit was newly set.
            bitsChanged |= bits.set((combinedHash & Long.MAX_VALUE) % bitSize);
            combinedHash += hash2;
        }
        return bitsChanged;
    }

    public static <T> boolean mightContain(T object, Funnel<? super CharSequence> funnel, int numHashFunctions, BitArray bits) {
        long bitSize = bits.bitSize();
        byte[] bytes = hash(object, funnel);
        long hash1 = lowerEight(bytes);
        long hash2 = upperEight(bytes);
        long combinedHash = hash1;
        for (int i = 0; i < numHashFunctions; i++) {
            if (!bits.get((combinedHash & Long.MAX_VALUE) % bitSize)) {
                return false;
            }
            combinedHash += hash2;
        }
        return true;
    }

    private static <T> byte[] hash(T object, Funnel<? super CharSequence> funnel) {
        return Hashing.murmur3_128().hashObject(String.valueOf(object), funnel).asBytes();
    }

    private static long lowerEight(byte[] bytes) {
        return Longs.fromBytes(bytes[7], bytes[6], bytes[5], bytes[4], bytes[3], bytes[2], bytes[1], bytes[0]);
    }

    private static long upperEight(byte[] bytes) {
        return Longs.fromBytes(bytes[15], bytes[14], bytes[13], bytes[12], bytes[11], bytes[10], bytes[9], bytes[8]);
    }
}
