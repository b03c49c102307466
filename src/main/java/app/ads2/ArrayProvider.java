/*
 * Supplies an array of cleanup targets to whoever holds it.
 */
package app.ads2;

public interface ArrayProvider {
    CleanupTarget[] getArray();
}
