/*
 * Declares a sink that receives motion events, builds JSON from them and can be reset.
 */
package app.ads2;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface MotionEventSink {
    JSONObject buildJson();

    void reset();

    void onMotionEvent(MotionEvent motionEvent);
}
