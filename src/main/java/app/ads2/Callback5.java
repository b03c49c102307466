/*
 * Two-outcome callback with no arguments, reporting only success or failure.
 */
package app.ads2;

public interface Callback5 {
    void onFailure();

    void onSuccess();
}
