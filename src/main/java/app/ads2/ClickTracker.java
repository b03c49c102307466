/*
 * Callback that reports how an asynchronous click-token step ended: on success or failure it
 * builds tracking URLs from the owning ClickContext's request, analytics and extras and dispatches
 * them through that context's EventDispatcher.
 */
package app.ads2;

import app.core.AdServices;
import app.session.SessionToken;

public final class ClickTracker implements Callback10 {
    public final ClickContext owner;

    public ClickTracker(ClickContext clickContext) {
        this.owner = clickContext;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        EventDispatcher eventDispatcher = this.owner.dispatcher;
        TrackingUrlBuilder build = this.owner.requestBuilder;
        AdRequest adRequest = this.owner.adRequest;
        Analytics sessionResult = this.owner.sessionResult;
        SessionToken sessionToken = AdServices.instance.sessionToken;
        // The string result goes in as the fifth build argument; the dispatch code is 2 when
        // SessionToken.shouldUse accepts the owner's settings, otherwise 1.
        eventDispatcher.dispatchAllWithCode(build.build(adRequest, sessionResult, false, "", str, sessionResult.extras), SessionToken.shouldUse(this.owner.settings) ? 2 : 1);
    }

    @Override
    public final void onFailure(Throwable th) {
        EventDispatcher eventDispatcher = this.owner.dispatcher;
        TrackingUrlBuilder build = this.owner.requestBuilder;
        AdRequest adRequest = this.owner.adRequest;
        Analytics sessionResult = this.owner.sessionResult;
        SessionToken sessionToken = AdServices.instance.sessionToken;
        // The Throwable is not used; the fixed marker failure_click_attok takes the place of the
        // success result string.
        eventDispatcher.dispatchAllWithCode(build.build(adRequest, sessionResult, false, "", "failure_click_attok", sessionResult.extras), SessionToken.shouldUse(this.owner.settings) ? 2 : 1);
    }
}
