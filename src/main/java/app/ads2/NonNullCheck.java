/*
 * Accepts an int only when IdentifierType.decode maps it to a non-null value.
 */
package app.ads2;

public final class NonNullCheck implements IntCondition {
    public static final IntCondition INSTANCE = new NonNullCheck();

    @Override
    public final boolean isInRange(int i) {
        return EncodedMessage.IdentifierType.decode(i) != null;
    }
}
