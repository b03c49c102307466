/*
 * Callback with start, result and finish hooks; onResult carries two ints and a RenderTarget.
 */
package app.ui2;

import app.render.RenderTarget;

public interface ResultCallback {
    void onFinish();
    void onResult(int code, int value, RenderTarget target);
    void onStart();
}
