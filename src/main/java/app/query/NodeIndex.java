package app.query;

/**
 * The order of a query's children; DEFAULT is by priority, then key.
 */
public final class NodeIndex {
    public static final NodeIndex DEFAULT = new NodeIndex("priority");

    public final String name;

    public NodeIndex(String name) {
        this.name = name;
    }
}
