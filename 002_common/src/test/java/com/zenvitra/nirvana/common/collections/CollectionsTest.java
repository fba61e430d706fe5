/*
 * Exercises two collection helpers: ListReverser, an iterable view that walks a list from its end
 * and can remove through its iterator, and LinkedMultiValueMap, which keeps several values per key
 * in insertion order.
 */
package com.zenvitra.nirvana.common.collections;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CollectionsTest {

    @Test
    void listReverserWalksBackwardsAndRemoves() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3));
        List<Integer> seen = new ArrayList<>();
        // One reverser is iterated twice below, and each for-each loop asks for a fresh iterator,
        // so both passes start again at the last element.
        ListReverser<Integer> reversed = new ListReverser<>(list);
        for (int pass = 0; pass < 2; pass++) {
            for (Integer i : reversed) {
                seen.add(i);
            }
        }
        assertEquals(Arrays.asList(3, 2, 1, 3, 2, 1), seen, "each loop walks the whole list");

        java.util.Iterator<Integer> it = new ListReverser<>(list).iterator();
        // The first next() yields 3, the last element, so remove() deletes it from the backing
        // list and leaves [1, 2].
        it.next();
        it.remove();
        assertEquals(Arrays.asList(1, 2), list);
    }

    @Test
    void multiValueMapKeepsEveryValueAndFirstOnes() {
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        map.add("a", "1");
        map.add("a", "2");
        map.set("b", "x");
        assertEquals("1", map.getFirst("a"));
        assertEquals(Arrays.asList("1", "2"), map.get("a"));
        assertNull(map.getFirst("missing"));

        map.set("a", "3");
        assertEquals(Arrays.asList("3"), map.get("a"));
        // toSingleValueMap keeps only the first value of each key, and its text shows the keys in
        // the order they were first added.
        assertEquals("{a=3, b=x}", map.toSingleValueMap().toString());
        assertTrue(map.containsAllKeys(Arrays.asList("a", "b")));
        assertFalse(map.containsAllKeys(Arrays.asList("a", "c")));
    }
}
