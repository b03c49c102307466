/*
 * Single-method interface for code run through onShutdown.
 */
package app.ads2;

public interface ShutdownHook {
    void onShutdown();
}
