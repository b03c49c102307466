package app.node;

/**
 * A value of the database tree: a String, Long, Double, Boolean, or a Map of child values.
 */
public class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object getValue(boolean exportFormat) {
        return value;
    }
}
