package app.ads2;

/** What a {@link Node} is made for; the node keeps nothing of it. */
public interface NodeOwner {
}
