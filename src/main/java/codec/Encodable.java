package codec;

/**
 * Pairs encoding through writeTo with a String returned by describe().
 */
public interface Encodable {
    // A value that writes itself to a TypedWriter.
    void writeTo(TypedWriter writer);
    String describe();
}
