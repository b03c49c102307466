/*
 * Callback interface whose single method receives a BaseProxy.
 */
package app.ads2;

public interface EventHandler2 {
    void handle(BaseProxy baseProxy);
}
