/*
 * Callback that receives a view layout to dispatch.
 */
package app.ads2;

public interface EventDispatcher9 {
    void dispatch(ViewLayout layout);
}
