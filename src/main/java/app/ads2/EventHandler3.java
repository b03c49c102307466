/*
 * Records ad lifecycle events in a shared Session. The loaded and ftl events write an action and
 * related fields into the session's parameter map, then pass that map to the Config saver. Success
 * merges the response extras into the session, and failure hands the request to the session to
 * report.
 */
package app.ads2;

public final class EventHandler3 implements Callback9, Event, ResponseCallback2 {
    public final Config saver;
    public final Session session;

    @Override
    public final void onLoaded() {
        this.session.parameters.put("action", "loaded");
        this.saver.config(this.session.parameters);
    }

    public EventHandler3(Session reportSession, Config config) {
        this.session = reportSession;
        this.saver = config;
    }

    @Override
    public final void onSuccess(AdRequestInfoParcel responseInfo) {
        this.session.mergeExtras(responseInfo.extras);
    }

    @Override
    public final void onResult(AppEventData mediaPayload) {
        this.session.parameters.put("action", "ftl");
        this.session.parameters.put("ftl", String.valueOf(mediaPayload.kind));
        this.session.parameters.put("ed", mediaPayload.id);
        this.saver.config(this.session.parameters);
    }

    @Override
    public final void onFailure(AdRequest adRequest) {
        this.session.reportFailure(adRequest);
    }
}
