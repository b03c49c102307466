/*
 * Declares copying length bytes of an array, beginning at start.
 */
package app.config2;

public interface ArrayCopier {
    byte[] copyRange(byte[] bytes, int start, int length);
}
