/*
 * Wraps one String in a final field set once by the constructor.
 */
package app.ads2;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
