package rbtree;

import java.util.Comparator;

/**
 * A node of a persistent left-leaning red-black tree. Nodes never change once built (only the
 * builder links a fresh node's left side): insert and removeKey return new nodes and share the
 * untouched subtrees.
 */
public interface RedBlackNode<K, V> {

    enum Color {
        RED,
        BLACK
    }

    /** Visits the entries in key order. */
    interface Request<K, V> {
        void visit(K key, V value);
    }

    /** A copy with the given parts; a null part keeps this node's own. */
    RedBlackNode<K, V> copy(K key, V value, Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right);

    RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator);

    RedBlackNode<K, V> removeKey(K key, Comparator<K> comparator);

    boolean isEmpty();

    boolean isRed();

    K getKey();

    V getValue();

    RedBlackNode<K, V> getLeft();

    RedBlackNode<K, V> getRight();

    /** The node of the smallest key. */
    RedBlackNode<K, V> first();

    /** The node of the largest key. */
    RedBlackNode<K, V> last();

    int size();

    void apply(Request<K, V> request);
}
