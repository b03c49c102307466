package rbtree;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a tree's entries in key order (or in reverse), from startKey on (null: from the first),
 * keeping the path of nodes still to visit on a stack.
 */
public class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    public final ArrayDeque<RedBlackNode<K, V>> stack = new ArrayDeque<>();
    public final boolean isReverse;

    public EntryIterator(RedBlackNode<K, V> root, K startKey, Comparator<K> comparator, boolean isReverse) {
        this.isReverse = isReverse;
        RedBlackNode<K, V> node = root;
        while (!node.isEmpty()) {
            // Below zero: the node comes at or after the start in walking order.
            int cmp = startKey == null ? -1 : comparator.compare(node.getKey(), startKey) * (isReverse ? 1 : -1);
            if (cmp == 0) {
                stack.push(node);
                break;
            } else if (cmp < 0) {
                stack.push(node);
                node = isReverse ? node.getRight() : node.getLeft();
            } else {
                node = isReverse ? node.getLeft() : node.getRight();
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        RedBlackNode<K, V> node = stack.pop();
        for (RedBlackNode<K, V> n = isReverse ? node.getLeft() : node.getRight(); !n.isEmpty(); n = isReverse ? n.getRight() : n.getLeft()) {
            stack.push(n);
        }
        return new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("The map can't be changed");
    }
}
