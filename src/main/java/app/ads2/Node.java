package app.ads2;

/**
 * A linked node holding an arbitrary value.
 */
public final class Node {
    /**
     * The value held by this node, which may be {@code null}.
     */
    public Object value;

    /**
     * The following node, or {@code null}.
     */
    public Node next;

    /**
     * The owner is not kept; value and next start as null.
     */
    public Node(NodeOwner owner) {
    }
}
