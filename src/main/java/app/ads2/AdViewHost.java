/*
 * Declares everything an ad view host exposes: activity access and lifecycle through the parent
 * interfaces, size and identity getters, callback and renderer wiring, and visibility and
 * background control. It also holds a registry of adapters that is filled by name and queried by
 * adapter class name.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.ads.AdListener;

public interface AdViewHost extends ActivityHost, Lifecycle {

    void setActive(boolean active);

    /**
     * Reports a visibility change together with a time delta in milliseconds.
     */
    void notifyVisibility(boolean visible, long deltaMs);

    AdSize getAdSize();

    String getAdUnitId();

    ViewCallback getCallback();

    Context getContext();

    ViewRenderer getRenderer();

    String getRequestId();

    ResultCode getResultCode();

    Tracker getTracker();

    int getVisibility();

    int getHeight();

    int getWidth();

    Activity getActivity();

    LinkedNode getHead();

    app.core.SignalsConfig getOptions();

    void refresh();

    void release();

    /**
     * Takes the same int visibility value that getVisibility returns.
     */
    void setVisibility(int visibility);

    void setBackgroundColor(int color);

    void setCallback(ViewCallback callback);

    void registerAdapter(
        String name,
        AdListener adapterCreator
    );

    AdListener getAdapter(String adapterClassName);

}
