package rbtree;

/**
 * A black node of the tree.
 */
public class Lookups2<K, V> extends TreeNode<K, V> {
    public Lookups2(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public Color getColor() {
        return Color.BLACK;
    }
}
