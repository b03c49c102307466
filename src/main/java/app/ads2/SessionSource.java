/*
 * Supplies an Analytics session to callers through one getter.
 */
package app.ads2;

public interface SessionSource {
    Analytics getSession();
}
