/*
 * Callback interface that receives a single AppEventData result through onResult.
 */
package app.ads2;

public interface Callback9 {
    void onResult(AppEventData result);
}
