package app.ads2;

/**
 *
 * Title: StringPicker<br>
 * Description: A <code>StringStrategy</code> implementation that picks 
 * and returns the new String.<br>
 */

public final class StringPicker extends StringStrategy {

    public StringPicker() { }

    /**
     * oldVal is ignored; the result is always newVal, even when null.
     */
    @Override
    public final String combine(String oldVal, String newVal) {
        return newVal;
    }
}
