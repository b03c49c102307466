/*
 * Sorted map over a red-black tree whose lookups walk down from the root using the stored
 * comparator. put and remove leave this map's root unchanged and return a new map on the node the
 * root's methods return, copied with color BLACK. Bulk construction sorts the keys, and
 * TreeBuilder lays them out as a chain of nodes running from the largest keys down, each node with
 * a perfect right subtree built from the keys just above it.
 */
package rbtree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedBlackTreeMap<K, V> extends NavigableMapBase<K, V> {
    public RedBlackNode<K, V> root;
    public Comparator<K> comparator;

    public RedBlackTreeMap(
            final RedBlackNode<K, V> root,
            final Comparator<K> comparator
    ) {
        this.root = root;
        this.comparator = comparator;
    }

    /**
     * Copies the key set into a new list, so only that copy is sorted; each value is looked up
     * with the identity extractor.
     */
    public static <A, B> RedBlackTreeMap<A, B> fromMap(
            final Map<A, B> map,
            final Comparator<A> comparator
    ) {
        return TreeBuilder.build(
                new ArrayList<>(map.keySet()),
                map,
                NavigableMapBuilder.identity,
                comparator
        );
    }

    /**
     * The builder sorts sortedKeys in place with the comparator, so the caller's list ends up in
     * comparator order.
     */
    public static <A, B, C> RedBlackTreeMap<A, C> fromSorted(
            final List<A> sortedKeys,
            final Map<B, C> map,
            final NavigableMapBuilder.KeyExtractor<A, B> extractor,
            final Comparator<A> comparator) {
        return TreeBuilder.build(sortedKeys, map, extractor, comparator);
    }

    @Override
    public void removeNode(final RedBlackNode.Request<K, V> request) {
        this.root.apply(request);
    }

    @Override
    public NavigableMapBase<K, V> put(final K key, final V value) {
        return new RedBlackTreeMap<>(
                this.root.insert(key, value, comparator).copy(null, null, RedBlackNode.Color.BLACK, null, null),
                comparator
        );
    }

    @Override
    public NavigableMapBase<K, V> remove(final K key) {
        // An absent key returns this same map, so removeKey only runs for keys that are present.
        if (!containsKey(key)) {
            return this;
        }

        final RedBlackNode<K, V> modifiedTree = this.root
                .removeKey(key, comparator)
                .copy(null, null, RedBlackNode.Color.BLACK, null, null);
        return new RedBlackTreeMap<>(modifiedTree, comparator);
    }


    @Override
    public Iterator<Map.Entry<K, V>> descendingEntryIterator() {
        // The final true selects descending order; iterator passes false.
        return new EntryIterator<>(this.root, null, this.comparator, true);
    }

    // Map methods
    @Override
    public boolean containsKey(K key) {
        return getNode(key) != null;
    }

    @Override
    public Comparator<K> comparator() {
        return this.comparator;
    }

    @Override
    public K firstKey() {
        return this.root.first().getKey();
    }

    /**
     * For a present key, returns the rightmost node of its left subtree if that subtree is
     * non-empty, otherwise the last node where the search turned right. With 20 at the root over
     * 10 and 30, lowerKey(30) turns right at 20 and returns 20, and lowerKey(10) returns null. An
     * absent key throws IllegalArgumentException.
     */
    @Override
    public K lowerKey(K key) {
        RedBlackNode<K, V> currentNode = this.root;
        RedBlackNode<K, V> bestSoFar = null;
        while (!currentNode.isEmpty()) {
            final int keyComparison = this.comparator.compare(key, currentNode.getKey());
            if (keyComparison == 0) {
                if (!currentNode.getLeft().isEmpty()) {
                    RedBlackNode<K, V> p = currentNode.getLeft();
                    while (!p.getRight().isEmpty()) {
                        p = p.getRight();
                    }
                    return p.getKey();
                } else if (bestSoFar == null) {
                    return null;
                } else {
                    return bestSoFar.getKey();
                }
            } else if (keyComparison < 0) {
                currentNode = currentNode.getLeft();
            } else {
                bestSoFar = currentNode;
                currentNode = currentNode.getRight();
            }
        }
        throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
    }

    @Override
    public V get(K key) {
        final RedBlackNode<K, V> node = getNode(key);
        return node ==  null ? null : node.getValue();
    }

    /**
     * Binary search from the root that returns null once it reaches an empty node.
     */
    public final RedBlackNode<K, V> getNode(K key) {
        RedBlackNode<K, V> currentNode = this.root;
        while (!currentNode.isEmpty()) {
            K currentKey = currentNode.getKey();
            int comparison = this.comparator.compare(key, currentKey);
            if (comparison < 0) {
                currentNode = currentNode.getLeft();
            } else if (comparison == 0) {
                return currentNode;
            } else {
                currentNode = currentNode.getRight();
            }
        }

        return null;
    }

    @Override
    public boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(this.root, null, this.comparator, false);
    }

    @Override
    public K lastKey() {
        return this.root.last().getKey();
    }

    @Override
    public int size() {
        return this.root.size();
    }

    /**
     * Maps each list key to a map key through sizeBits to fetch its value, and links the new nodes
     * into a chain through first and last.
     */
    static class TreeBuilder<A, B, C> {
        public final List<A> list;
        public final Map<B, C> map;
        public final NavigableMapBuilder.KeyExtractor<A, B> sizeBits;

        /**
         * first becomes the root of the built map; last is the node that receives the next append.
         */
        public TreeNode<A, C> first;
        public TreeNode<A, C> last;

        public TreeBuilder(final List<A> list, final Map<B, C> map,
                            final NavigableMapBuilder.KeyExtractor<A, B> sizeBits) {
            this.list = list;
            this.map = map;
            this.sizeBits = sizeBits;
        }

        /**
         * Splits n+1 into a top power of two and the bits below it. From the high bit to the low,
         * a clear bit places one black node and a set bit places a black node and then a red one.
         * For n = 6 (height 2, bits 3), bit 1 places list[4] over list[5] and a red list[2] over
         * list[3], and bit 0 places list[1] and a red list[0].
         */
        public static <A, B, C> RedBlackTreeMap<A, C> build(
                final List<A> list,
                final Map<B, C> map,
                final NavigableMapBuilder.KeyExtractor<A, B> extractor,
                final Comparator<A> comparator
        ) {
            final TreeBuilder<A, B, C> builder = new TreeBuilder<>(list, map, extractor);
            Collections.sort(list, comparator);
            final LevelCounter counter = new LevelCounter(list.size());

            // An empty list gives height 0, so the loop is skipped and the map gets the EMPTY
            // node.
            int i = LevelCounter.heightOf(counter) - 1;
            int leftToPlace = list.size();
            while (i >= 0) {
                final long nextBit = LevelCounter.bitsOf(counter) & ((1) << i);
                final Step step = new Step();
                step.isRed = nextBit == 0L;
                step.size = (int) Math.pow(2, i);
                --i;

                // Decremented before each append, so leftToPlace indexes that node's own key, and
                // the keys after it up to the previous node form its right subtree.
                leftToPlace -= step.size;
                if (step.isRed) {
                    builder.appendNode(RedBlackNode.Color.BLACK, step.size, leftToPlace);
                } else {
                    builder.appendNode(RedBlackNode.Color.BLACK, step.size, leftToPlace);
                    leftToPlace -= step.size;
                    builder.appendNode(RedBlackNode.Color.RED, step.size, leftToPlace);
                }
            }
            return new RedBlackTreeMap<>(
                    builder.first == null ? ConnectionStatusRequest.EMPTY : builder.first,
                    comparator
            );
        }

        public final C lookupValue(final A key) {
            return this.map.get(sizeBits.extract(key));
        }

        /**
         * Uses the key at leftToPlace and takes the size-1 keys after it as the right subtree; the
         * first node becomes first, and each later node is passed to last.append.
         */
        public final void appendNode(
                final RedBlackNode.Color color,
                final int size,
                final int leftToPlace
        ) {
            final RedBlackNode<A, C> right = buildSubtree(leftToPlace + 1, size - 1);
            final A key = this.list.get(leftToPlace);

            final TreeNode<A, C> next = color == RedBlackNode.Color.RED
                    ? new RedNode<>(key, lookupValue(key), null, right)
                    : new Lookups2<>(key, lookupValue(key), null, right);

            if (this.first == null) {
                this.first = next;
            } else {
                this.last.append(next);
            }
            this.last = next;
        }

        /**
         * Builds a balanced subtree from size consecutive keys starting at start, with the middle
         * key as its root. Calls from appendNode always pass 2^k-1, so both halves get l keys; for
         * example, size 3 at start 5 puts key 6 over keys 5 and 7.
         */
        public final RedBlackNode<A, C> buildSubtree(int start, int size) {
            if (size == 0) {
                return ConnectionStatusRequest.EMPTY;
            } else if (size == 1) {
                final A key = this.list.get(start);
                return new Lookups2<>(key, lookupValue(key), null, null);
            }

            final int l = size / 2;
            final int p = start + l;
            final RedBlackNode<A, C> left = buildSubtree(start, l);
            final RedBlackNode<A, C> right = buildSubtree(p + 1, l);
            final A key = this.list.get(p);
            return new Lookups2<>(key, lookupValue(key), left, right);
        }

        /**
         * One unit of the layout: size is a power of two, and isRed is true when the matching
         * counter bit is clear.
         */
        static class Step {
            public int size;
            public boolean isRed;

            public Step() {}
        }

        static class LevelCounter implements Iterable<Step> {
            public final int height;
            public long bits;

            /**
             * For n keys, height is floor(log2(n+1)) and bits is n+1 without its top bit; n = 6
             * gives height 2 and bits 3, and n = 3 gives height 2 and bits 0.
             */
            public LevelCounter(int size) {
                size += 1;
                height = (int) Math.floor(Math.log(size) / Math.log(2));
                bits = (size & ((long) Math.pow(2, height) - 1));
            }

            public static int heightOf(LevelCounter counter) {
                return counter.height;
            }

            public static long bitsOf(LevelCounter counter) {
                return counter.bits;
            }

            /**
             * Yields the same sequence of Steps as the loop in build.
             */
            @Override
            public Iterator<Step> iterator() {
                return new BitmaskIterator(this);
            }
        }
    }
}
