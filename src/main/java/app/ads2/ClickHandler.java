/*
 * Declares a signal collector. Callers register a view, feed it touch events and dimensions, and
 * ask for signal strings for a context, optionally with a string, view and activity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ClickHandler {
    String getSignals(Context context);

    String getSignalsWithString(Context context, String str, View view);

    String getSignalsWithStringAndActivity(Context context, String str, View view, Activity activity);

    String getSignalsWithView(Context context, View view, Activity activity);

    void onTouchEvent(MotionEvent motionEvent);

    void registerView(View view);

    void setDimensions(int i, int i2, int i3);
}
