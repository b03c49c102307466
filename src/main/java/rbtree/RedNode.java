/*
 * A red node; TreeNode's copy and rotations and the empty tree's insert make these.
 */
package rbtree;

public class RedNode<K, V> extends TreeNode<K, V> {
    public RedNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public Color getColor() {
        return Color.RED;
    }
}
