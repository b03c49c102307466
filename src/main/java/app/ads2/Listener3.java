/*
 * Generic listener with an onStart callback and an onResult callback typed by AdT.
 */
package app.ads2;

public interface Listener3<AdT> {
    void onStart();

    void onResult(AdT result);
}
