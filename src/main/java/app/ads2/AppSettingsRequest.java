/*
 * Counts finished touches, keeps the last touch point and the given dimensions, and reports them
 * with the version. Every signal call funnels into getSignalsWithView, and the lock on the
 * instance keeps a report from seeing a half-written touch.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the click-signals client of the ads service (not part of this app): its signals
 * are what it saw, as JSON: the SDK version, the touches, the last touch and the view's size.
 */
public final class AppSettingsRequest implements ClickHandler {
    public final String version;
    public final Context context;
    public final boolean fluid;
    public final int mode;
    public int touches;
    public float lastX;
    public float lastY;
    public int width;
    public int height;
    public int density;

    public AppSettingsRequest(String version, Context context, boolean fluid, int mode) {
        this.version = version;
        this.context = context;
        this.fluid = fluid;
        this.mode = mode;
    }

    public static AppSettingsRequest create(String version, Context context, boolean fluid, int mode) {
        return new AppSettingsRequest(version, context, fluid, mode);
    }

    @Override
    public String getSignals(Context context) {
        // With no view, width and height come from the last setDimensions call, or zero before any
        // call.
        return getSignalsWithView(context, null, null);
    }

    @Override
    public String getSignalsWithString(Context context, String str, View view) {
        return getSignalsWithView(context, view, null);
    }

    @Override
    public String getSignalsWithStringAndActivity(Context context, String str, View view, Activity activity) {
        return getSignalsWithView(context, view, activity);
    }

    @Override
    public synchronized String getSignalsWithView(Context context, View view, Activity activity) {
        try {
            JSONObject signals = new JSONObject().put("v", version).put("t", touches).put("x", lastX).put("y", lastY);
            // A given view's live size wins over the stored one. For example, after
            // setDimensions(320, 50, 2) and releases at (10, 20) then (30, 40), a call with no
            // view gives t 2, x 30, y 40, w 320 and h 50.
            if (view != null) {
                signals.put("w", view.getWidth()).put("h", view.getHeight());
            } else {
                signals.put("w", width).put("h", height);
            }
            return signals.toString();
        } catch (JSONException e) {
            // JSONObject rejects non-finite numbers, so a NaN or infinite touch coordinate lands
            // here and yields an empty object.
            return "{}";
        }
    }

    @Override
    public synchronized void onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_UP counts, so each finished tap adds one, while moves and downs leave the
        // state alone.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            touches++;
            lastX = motionEvent.getX();
            lastY = motionEvent.getY();
        }
    }

    @Override
    public void registerView(View view) {
    }

    @Override
    public synchronized void setDimensions(int width, int height, int density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
