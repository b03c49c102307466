package app.analytics;

import android.os.Bundle;

/** Keeps the screen shown now (pendingUpload: its name, class and id) and logs screen views. */
public final class SessionManager extends Initializable {
    public volatile UploadRecord pendingUpload;
    public UploadRecord pendingSession;
    public Runnable activeCallback;

    public SessionManager(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** The screen shown now; when asked to, the screen of the last screen view otherwise. */
    public final UploadRecord getUploadRecord(boolean orLast) {
        UploadRecord record = pendingUpload;
        return record == null && orLast ? pendingSession : record;
    }

    public final AdIdInfoHolder getAdIdInfo() {
        return getAdIdHolder();
    }

    /** A screen_view event: its screen becomes the current one, and the view is logged. */
    public final void logScreenView(Bundle params, long timestamp) {
        String name = params.getString("screen_name");
        String screenClass = params.getString("screen_class");
        UploadRecord previous = pendingUpload;
        UploadRecord screen = new UploadRecord(name, screenClass, getEventHelper().getRandom().nextLong());
        pendingSession = previous;
        pendingUpload = screen;
        startSession(screen, false, timestamp);
    }

    /** The screen has started: its view is sent to the service. */
    public final void startSession(UploadRecord screen, boolean fromApi, long timestamp) {
        Bundle params = new Bundle();
        if (screen.key != null) {
            params.putString("_sn", screen.key);
        }
        if (screen.path != null) {
            params.putString("_sc", screen.path);
        }
        params.putLong("_si", screen.size);
        manager.getController().logEvent("auto", "_vs", params, true, false, timestamp);
    }

    public final void enqueue(String tag, UploadRecord screen) {
        if (screen != null) {
            pendingUpload = screen;
        }
    }
}
