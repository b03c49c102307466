package app.config2;

/**
 * Defines a test on a primitive int that answers whether the value is accepted.
 */
public interface IntPredicate {
    boolean accepts(int i);
}
