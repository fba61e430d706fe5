package com.zenvitra.nirvana.common.collections;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A List reverser to provide an interface for iterating a List in reverse order<br>
 * Here's an example :<br>
 * 
 * <pre>
 * ArrayList&lt;Integer&gt; list = new ArrayList&lt;Integer&gt;();
 * list.add(1);
 * list.add(2);
 * list.add(3);
 * ListReverser&lt;Integer&gt; reversedList = new ListReverser&lt;Integer&gt;(list);
 * for (int elem : reversedList) {
 * 	System.out.println(elem);
 * }
 * // Output  3	2	1
 * </pre>
 *
 * @param <T> The element type
 */
public class ListReverser<T> implements Iterable<T> {

    /**
     * The list being iterated in reverse order.
     */
    private final List<T> wrappedList;

    /**
     * Defining the retrieval list, by wrapping as {@code ListIterator}.
     *
     * @param wrappedList the list to be reversed.
     */
    public ListReverser(List<T> wrappedList) {
        this.wrappedList = wrappedList;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private final ListIterator<T> listIterator = wrappedList.listIterator(wrappedList.size());

            @Override
            public boolean hasNext() {
                return listIterator.hasPrevious();
            }

            @Override
            public T next() {
                return listIterator.previous();
            }

            @Override
            public void remove() {
                listIterator.remove();
            }
        };
    }

}
