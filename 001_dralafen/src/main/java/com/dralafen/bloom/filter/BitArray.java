/*
 * Stores Bloom filter bits in a long array, 64 per word. index >>> 6 picks the word, and because
 * Java masks long shifts to six bits, 1L << index picks bit index % 64, so index 70 is bit 6 of
 * word 1.
 */
package com.dralafen.bloom.filter;

/**
 * 布隆过滤器的位数组, 以 long[] 保存(每个 long 64 位)
 */
public class BitArray {

    private long[] data;

    public BitArray(long bits) {
        this.data = new long[(int) ((bits + 63) / 64)];
    }

    /**
     * 置位, 原来为 0 时返回 true
     */
    public boolean set(long index) {
        if (get(index)) {
            return false;
        }
        data[(int) (index >>> 6)] |= (1L << index);
        return true;
    }

    public boolean get(long index) {
        return (data[(int) (index >>> 6)] & (1L << index)) != 0;
    }

    /**
     * 位数组总位数
     */
    public long bitSize() {
        return (long) data.length * Long.SIZE;
    }

    public long[] getData() {
        return data;
    }

    public void setData(long[] data) {
        this.data = data;
    }
}
