/*
 * Immutable node in a backward-linked chain that pairs a timestamp with a label; previous points
 * to the earlier node.
 */
package app.ads2;

public final class LinkedNode {
    public final long timestamp;
    public final String label;
    public final LinkedNode previous;

    public LinkedNode(long timestamp, String label, LinkedNode previous) {
        super();
        this.timestamp = timestamp;
        this.label = label;
        this.previous = previous;
    }
}
