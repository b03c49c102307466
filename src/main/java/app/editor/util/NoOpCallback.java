/*
 * An ads callback that does nothing when a video ends.
 */
package app.editor.util;

public final class NoOpCallback extends app.ads2.AdsFacade.Callbacks.Callback {
    @Override
    public void onVideoEnd() {}
}
