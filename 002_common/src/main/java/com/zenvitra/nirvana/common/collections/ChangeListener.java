package com.zenvitra.nirvana.common.collections;

/**
 * An interface to be notified when collection changes
 * 
 *
 * @param <T> The element
 */
public interface ChangeListener<T> {

    /**
     * Called right before the element is added to the target.<br>
     * <b>Note:</b> The iterator will be able to iterate over the element even after this method is called with a
     * <code>false</code> return.
     *
     * @param element The element
     * @return If {@code true} then the element will be added to the target.
     */
    boolean preAdd(T element);

    /**
     * Called right after an element is added to the target (if necessary).
     *
     * @param element The element
     * @return if {@code true} then the change is kept; otherwise, it is rolled back.
     */
    boolean postAdd(T element);

    /**
     * Called right before the element is removed from the target.
     *
     * @param element The element
     * @return If <code>true</code> then the element will be removed from the target. <br>
     *         <b>Note:</b> The iterator will be able to iterate over the element even after this method is called with
     *         a <code>false</code> return.
     */
    boolean preRemove(T element);

    /**
     * Called right after an element is removed from the target (if necessary).
     *
     * @param element The element
     * @return if {@code true} then the change is kept; otherwise, it is rolled back.
     */
    boolean postRemove(T element);
}
