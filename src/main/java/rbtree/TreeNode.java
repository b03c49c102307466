/*
 * Each change rebuilds only the nodes on the path it walks and shares the rest: insert and
 * removeKey go down by the comparator, rebuild the changed child through with, then call fixUp on
 * the way back. Rotations and flips also return new nodes. Colour lives in the class: copy builds
 * a RedNode or a Lookups2.
 */
package rbtree;

import java.util.Comparator;

/**
 * A node that holds an entry: the balancing of the left-leaning red-black tree (a red link leans
 * left, no two red links in a row, and every path down has as many black nodes).
 */
public abstract class TreeNode<K, V> implements RedBlackNode<K, V> {
    public final K key;
    public final V value;
    /** Set once more by {@link #append} while a tree is built from sorted keys. */
    public RedBlackNode<K, V> left;
    public final RedBlackNode<K, V> right;

    @SuppressWarnings("unchecked")
    public TreeNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        this.key = key;
        this.value = value;
        // A null child becomes the shared empty tree, so no child link is ever null.
        this.left = left == null ? ConnectionStatusRequest.EMPTY : left;
        this.right = right == null ? ConnectionStatusRequest.EMPTY : right;
    }

    public abstract Color getColor();

    /** Hangs the next node of a tree being built under this one, on its left. */
    public void append(TreeNode<K, V> next) {
        this.left = next;
    }

    @Override
    public RedBlackNode<K, V> copy(K key, V value, Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        K k = key == null ? this.key : key;
        V v = value == null ? this.value : value;
        RedBlackNode<K, V> l = left == null ? this.left : left;
        RedBlackNode<K, V> r = right == null ? this.right : right;
        // A null part keeps this node's own, so putting a null value on an existing key keeps the
        // old value.
        return (color == null ? getColor() : color) == Color.RED ? new RedNode<>(k, v, l, r) : new Lookups2<>(k, v, l, r);
    }

    @Override
    public RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator) {
        int cmp = comparator.compare(key, this.key);
        TreeNode<K, V> n;
        if (cmp < 0) {
            n = with(left.insert(key, value, comparator), null);
        } else if (cmp == 0) {
            // An equal key replaces key and value but keeps colour and children, so the size is
            // unchanged.
            n = (TreeNode<K, V>) copy(key, value, null, null, null);
        } else {
            n = with(null, right.insert(key, value, comparator));
        }
        return n.fixUp();
    }

    /** The key must be in the tree. */
    @SuppressWarnings("unchecked")
    @Override
    public RedBlackNode<K, V> removeKey(K key, Comparator<K> comparator) {
        TreeNode<K, V> n = this;
        if (comparator.compare(key, n.key) < 0) {
            // Before going left, makes the left child or its left child red, so the node finally
            // removed is red and black heights stay equal.
            if (!n.left.isEmpty() && !n.left.isRed() && !n.left.getLeft().isRed()) {
                n = n.moveRedLeft();
            }
            n = n.with(n.left.removeKey(key, comparator), null);
        } else {
            if (n.left.isRed()) {
                // Turns a red left link to the right, so this node can move down the right side.
                n = n.rotateRight();
            }
            if (!n.right.isEmpty() && !n.right.isRed() && !n.right.getLeft().isRed()) {
                n = n.moveRedRight();
            }
            if (comparator.compare(key, n.key) == 0) {
                if (n.right.isEmpty()) {
                    return ConnectionStatusRequest.EMPTY;
                }
                // The successor takes this node's place.
                RedBlackNode<K, V> next = n.right.first();
                // Takes the successor's key and value here and removes the successor from the
                // right side instead.
                n = (TreeNode<K, V>) n.copy(next.getKey(), next.getValue(), null, null, ((TreeNode<K, V>) n.right).removeFirst());
            } else {
                n = n.with(null, n.right.removeKey(key, comparator));
            }
        }
        return n.fixUp();
    }

    @SuppressWarnings("unchecked")
    private RedBlackNode<K, V> removeFirst() {
        // The smallest node; by the tree's rules it has no right child either, so it simply goes.
        if (left.isEmpty()) {
            return ConnectionStatusRequest.EMPTY;
        }
        TreeNode<K, V> n = this;
        if (!n.left.isRed() && !n.left.getLeft().isRed()) {
            n = n.moveRedLeft();
        }
        n = n.with(((TreeNode<K, V>) n.left).removeFirst(), null);
        return n.fixUp();
    }

    private TreeNode<K, V> with(RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        return (TreeNode<K, V>) copy(null, null, null, left, right);
    }

    private TreeNode<K, V> fixUp() {
        TreeNode<K, V> n = this;
        // A red right link with a black left becomes a left link: black 1 with red right 2 turns
        // into black 2 with red left 1.
        if (n.right.isRed() && !n.left.isRed()) {
            n = n.rotateLeft();
        }
        if (n.left.isRed() && n.left.getLeft().isRed()) {
            // Two reds in a row on the left: the middle one becomes the parent.
            n = n.rotateRight();
        }
        if (n.left.isRed() && n.right.isRed()) {
            // Black 2 with red children 1 and 3 becomes red 2 with black children, passing the red
            // link up to the parent.
            n = n.colorFlip();
        }
        return n;
    }

    private TreeNode<K, V> moveRedLeft() {
        // The flip makes both children red; if the right child's left is red too, two rotations
        // and a flip move one red to the left side.
        TreeNode<K, V> n = colorFlip();
        if (n.right.getLeft().isRed()) {
            n = n.with(null, ((TreeNode<K, V>) n.right).rotateRight());
            n = n.rotateLeft().colorFlip();
        }
        return n;
    }

    private TreeNode<K, V> moveRedRight() {
        TreeNode<K, V> n = colorFlip();
        if (n.left.getLeft().isRed()) {
            n = n.rotateRight().colorFlip();
        }
        return n;
    }

    private TreeNode<K, V> rotateLeft() {
        // The right child takes this node's colour and place; this node becomes its red left child
        // and keeps the right child's former left subtree.
        RedBlackNode<K, V> newLeft = copy(null, null, Color.RED, null, right.getLeft());
        return (TreeNode<K, V>) right.copy(null, null, getColor(), newLeft, null);
    }

    private TreeNode<K, V> rotateRight() {
        RedBlackNode<K, V> newRight = copy(null, null, Color.RED, left.getRight(), null);
        return (TreeNode<K, V>) left.copy(null, null, getColor(), null, newRight);
    }

    private TreeNode<K, V> colorFlip() {
        RedBlackNode<K, V> l = left.copy(null, null, left.isRed() ? Color.BLACK : Color.RED, null, null);
        RedBlackNode<K, V> r = right.copy(null, null, right.isRed() ? Color.BLACK : Color.RED, null, null);
        return (TreeNode<K, V>) copy(null, null, isRed() ? Color.BLACK : Color.RED, l, r);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isRed() {
        return getColor() == Color.RED;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public RedBlackNode<K, V> getLeft() {
        return left;
    }

    @Override
    public RedBlackNode<K, V> getRight() {
        return right;
    }

    @Override
    public RedBlackNode<K, V> first() {
        return left.isEmpty() ? this : left.first();
    }

    @Override
    public RedBlackNode<K, V> last() {
        return right.isEmpty() ? this : right.last();
    }

    @Override
    public int size() {
        // Counted by walking the whole subtree on each call.
        return left.size() + 1 + right.size();
    }

    @Override
    public void apply(Request<K, V> request) {
        // In-order, so keys are visited in ascending comparator order.
        left.apply(request);
        request.visit(key, value);
        right.apply(request);
    }
}
