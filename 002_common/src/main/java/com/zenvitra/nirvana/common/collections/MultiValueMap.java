package com.zenvitra.nirvana.common.collections;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface MultiValueMap<K, V> extends Map<K, List<V>> {
	
	/**
     * Return the first values for the given key.
     *
     * @param key the key
     * @return the first value for the specified key, or {@code null} if key does not exist
     */
    V getFirst(K key);

    /**
     * Add the given single values and linking to any existing values for the given key.
     *
     * @param key   the key
     * @param value the values
     */
    void add(K key, V value);

    /**
     * Set the given single value for the given key.
     *
     * @param key    the key
     * @param values the values
     */
    void set(K key, V values);

    /**
     * Sets the given values for the given keys, by mapping the key values set in the map to the list as single valued
     * {@link List}. If there are existing values for the given key, they will be replaced.
     *
     * @param values the values
     */
    void setAll(Map<K, V> values);

    /**
     * Returns the first values for the key->value{@link List} pair as a {@link Map}.
     *
     * @return a singled valued map.
     */
    Map<K, V> toSingleValueMap();
    
    boolean containsAllKeys(Collection<K> keys);

}
