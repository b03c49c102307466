/*
 * Declares a deprecated interface with a single destroy() method for implementers to release their
 * state.
 */
package app.legacy;

@Deprecated
public interface Destroyable {
    void destroy();
}
