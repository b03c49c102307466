/*
 * Tracks whether one ad unit is exposed and reports each change of that flag as a begin or end
 * exposure event through the id provider held by the service locator. Visibility arrives through
 * dispatch, which passes the layout's selected flag to setExposed, and the lock serialises changes
 * so that only real transitions are reported.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import app.core.ServiceLocator;

public final class AdExposureTracker implements EventDispatcher9 {

    public final Context appContext;
    public final Object lock;

    public String adUnitId;
    public boolean exposed;

    public AdExposureTracker(Context context, String adUnitId) {
        this.lock = new Object();
        // Falls back to the given context when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
    }

    public final void setExposed(boolean exposed) {
        SignalTarget idProvider = ServiceLocator.instance.idProvider;
        Context context = this.appContext;
        // When the provider is unavailable the call returns before the flag is touched, so a later
        // call with the same value still counts as a change.
        if (!idProvider.isAvailable(context)) {
            return;
        }
        synchronized (lock) {
            if (this.exposed == exposed) {
                return;
            }
            this.exposed = exposed;
            // The flag is stored before this check, so with a null or empty ad unit id transitions
            // are recorded but no event is sent.
            if (TextUtils.isEmpty(this.adUnitId)) {
                return;
            }

            if (this.exposed) {
                idProvider = ServiceLocator.instance.idProvider;
                context = this.appContext;
                String adUnitId2 = this.adUnitId;
                if (idProvider.isAvailable(context)) {
                    // useDirectCall chooses between dispatching an action object and calling the
                    // provider by method name; both paths send the same ad unit id.
                    if (SignalTarget.useDirectCall(context)) {
                        idProvider.dispatchEvent("beginAdUnitExposure", new CacheKeyAction(adUnitId2));
                    } else {
                        idProvider.callMethod(context, adUnitId2, "beginAdUnitExposure");
                    }
                }
            } else {
                idProvider = ServiceLocator.instance.idProvider;
                context = this.appContext;
                String adUnitId3 = this.adUnitId;
                if (idProvider.isAvailable(context)) {
                    if (SignalTarget.useDirectCall(context)) {
                        idProvider.dispatchEvent("endAdUnitExposure", new EndExposureAction(adUnitId3));
                    } else {
                        idProvider.callMethod(context, adUnitId3, "endAdUnitExposure");
                    }
                }
            }
        }
    }

    @Override
    public final void dispatch(ViewLayout viewLayout) {
        setExposed(viewLayout.selected);
    }
}
