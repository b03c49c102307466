/*
 * Wraps one final string name; the constructor stores it unchecked, null included.
 */
package app.analytics;

public final class NamedKey {

    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
