/*
 * Stands for every empty child, so tree code can ask an empty side for its children, colour or
 * size without null checks.
 */
package rbtree;

import java.util.Comparator;

/**
 * The empty tree (the leaves under every node): one shared instance, {@link #EMPTY}.
 */
public final class ConnectionStatusRequest<K, V> implements RedBlackNode<K, V> {
    @SuppressWarnings("rawtypes")
    public static final ConnectionStatusRequest EMPTY = new ConnectionStatusRequest();

    private ConnectionStatusRequest() {
    }

    @Override
    public RedBlackNode<K, V> copy(K key, V value, Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        // Ignores the parts, so a flip or rotation that copies an empty side leaves it empty.
        return this;
    }

    @Override
    public RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator) {
        // A new key becomes a red leaf; TreeNode's constructor turns the null children into this
        // empty tree.
        return new RedNode<>(key, value, null, null);
    }

    @Override
    public RedBlackNode<K, V> removeKey(K key, Comparator<K> comparator) {
        // Below here there is nothing to remove.
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        // Empty sides count as black, which the red checks in fixUp and removeKey rely on.
        return false;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public RedBlackNode<K, V> getLeft() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> getRight() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> first() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> last() {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void apply(Request<K, V> request) {
    }
}
