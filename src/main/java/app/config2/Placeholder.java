/*
 * Empty class; MemoryStrategy's constructor takes one and ignores it.
 */
package app.config2;

public final class Placeholder {

    public Placeholder() {
    }
}
