/*
 * Listener interface with onStart and onFinish callbacks that take no arguments.
 */
package app.ads2;

public interface Listener2 {
    void onStart();

    void onFinish();
}
