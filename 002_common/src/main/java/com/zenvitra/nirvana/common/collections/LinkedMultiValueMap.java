/*
 * Multi-value map that keeps each key's values in an ArrayList and its keys in insertion order.
 * add appends to the key's list, creating it on first use. set and setAll replace a key's whole
 * list with a one-element list.
 */
package com.zenvitra.nirvana.common.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link MultiValueMap} over a {@link LinkedHashMap}: keys keep their insertion order.
 *
 * @param <K> the key type
 * @param <V> the value element type
 */
public class LinkedMultiValueMap<K, V> extends LinkedHashMap<K, List<V>> implements MultiValueMap<K, V> {

    private static final long serialVersionUID = 1L;

    @Override
    public V getFirst(K key) {
        List<V> values = get(key);
        // A missing key and a key mapped to an empty list both yield null.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public void add(K key, V value) {
        computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    @Override
    public void set(K key, V value) {
        List<V> values = new ArrayList<>();
        values.add(value);
        put(key, values);
    }

    @Override
    public void setAll(Map<K, V> values) {
        values.forEach(this::set);
    }

    @Override
    public Map<K, V> toSingleValueMap() {
        Map<K, V> single = new LinkedHashMap<>();
        // Keys with an empty list stay in the result, mapped to null, in the same order.
        forEach((key, values) -> single.put(key, values.isEmpty() ? null : values.get(0)));
        return single;
    }

    @Override
    public boolean containsAllKeys(Collection<K> keys) {
        return keySet().containsAll(keys);
    }
}
