/*
 * Mutable pair of booleans, both false at first, whose clone is a shallow field copy.
 */
package app.ads2;

public final class FlagPair implements Cloneable {

    public boolean flagOne = false;
    public boolean flagTwo = false;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch(CloneNotSupportedException e) {
            // This cannot be reached because the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
