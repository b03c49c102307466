/*
 * Checks the persistent red-black map against TreeMap. Random puts and removes are mirrored on
 * both maps, and after every step the tree's shape rules are checked. The map from before each
 * step is also compared with a saved copy, which proves that updates return new maps and leave the
 * old ones intact. A second test compares a map built in one go from sorted keys with one built by
 * puts.
 */
package rbtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.junit.Test;

/** The sorted map that holds a database node's children, against java.util.TreeMap. */
public class RedBlackTreeMapTest {
    static final Comparator<Integer> ORDER = Comparator.naturalOrder();

    /** The tree's rules: no red right link, no two reds in a row, as many blacks on every path; returns the black height. */
    static int check(RedBlackNode<Integer, Integer> node, boolean parentRed) {
        if (node.isEmpty()) {
            // An empty leaf counts as one black. A black node with two empty children therefore
            // gets 1 from each side, and they match, so it returns 2.
            return 1;
        }
        assertFalse("red right link", node.getRight().isRed());
        assertFalse("two reds in a row", parentRed && node.isRed());
        // The node's own colour becomes parentRed for its children, which is how the two-reds rule
        // sees a red parent.
        int left = check(node.getLeft(), node.isRed());
        assertEquals("black height", left, check(node.getRight(), node.isRed()));
        // Red nodes add nothing, so a red node above two black-height-2 subtrees still returns 2.
        return left + (node.isRed() ? 0 : 1);
    }

    static void same(TreeMap<Integer, Integer> expected, NavigableMapBase<Integer, Integer> map) {
        // The cast assumes every map here is a RedBlackTreeMap, since the root is reached only
        // through it; any other implementation would throw ClassCastException.
        check(((RedBlackTreeMap<Integer, Integer>) map).root, false);
        assertEquals(new ArrayList<>(expected.entrySet()), list(map.iterator()));
        assertEquals(new ArrayList<>(expected.descendingMap().entrySet()), list(map.descendingEntryIterator()));
        assertEquals(expected.size(), map.size());
        for (Integer key : expected.keySet()) {
            // For the smallest key, both maps must give null.
            assertEquals(expected.lowerKey(key), map.lowerKey(key));
            assertEquals(expected.get(key), map.get(key));
        }
    }

    static List<Map.Entry<Integer, Integer>> list(java.util.Iterator<Map.Entry<Integer, Integer>> it) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>();
        it.forEachRemaining(list::add);
        return list;
    }

    @Test
    public void putsAndRemovesKeepTheOrderAndTheBalanceAndLeaveOldMapsAsTheyWere() {
        // The fixed seed makes any failing sequence repeat exactly.
        Random random = new Random(7);
        for (int round = 0; round < 100; round++) {
            NavigableMapBase<Integer, Integer> map = NavigableMapBase.NavigableMapBuilder.emptyMap(ORDER);
            TreeMap<Integer, Integer> expected = new TreeMap<>();
            // Keys are drawn from 0 to n-1 over 3n steps. Most keys are therefore hit several
            // times, which exercises replacing values and removing keys that are present or
            // absent.
            int n = 1 + random.nextInt(150);
            for (int i = 0; i < 3 * n; i++) {
                int key = random.nextInt(n);
                NavigableMapBase<Integer, Integer> before = map;
                // TreeMap changes in place, so a copy is needed to compare against the old
                // persistent map.
                TreeMap<Integer, Integer> beforeExpected = new TreeMap<>(expected);
                if (random.nextBoolean()) {
                    map = map.put(key, i);
                    expected.put(key, i);
                } else {
                    map = map.remove(key);
                    expected.remove(key);
                }
                check(((RedBlackTreeMap<Integer, Integer>) map).root, false);
                // Beyond the shape rules, the root must stay black after every update.
                assertFalse(((RedBlackTreeMap<Integer, Integer>) map).root.isRed());
                assertEquals(new ArrayList<>(beforeExpected.entrySet()), list(before.iterator()));
            }
            same(expected, map);
        }
    }

    @Test
    public void aMapBuiltFromSortedKeysEqualsOneBuiltByPuts() {
        // n starts at 0, so the empty map is covered too.
        for (int n = 0; n < 70; n++) {
            TreeMap<Integer, Integer> expected = new TreeMap<>();
            NavigableMapBase<Integer, Integer> byPuts = NavigableMapBase.NavigableMapBuilder.emptyMap(ORDER);
            for (int i = 0; i < n; i++) {
                expected.put(i * 3, i);
                byPuts = byPuts.put(i * 3, i);
            }
            NavigableMapBase<Integer, Integer> built = RedBlackTreeMap.fromMap(expected, ORDER);
            same(expected, built);
            // Equality and hashCode must not depend on how the tree was built.
            assertEquals(byPuts, built);
            assertEquals(byPuts.hashCode(), built.hashCode());
        }
    }
}
