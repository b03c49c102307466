package app.ads2;

/** The interaction of an ad's web view: click signals, script callbacks, touches and its client. */
public interface Interactive {
    AppSettingsResult getAppSettingsResult();

    void addJsCallback(String name, JsCallback callback);

    void setMotionSink(MotionEventSink motionEventSink);

    MotionEventSink getMotionSink();

    AdEventCallback2 getEventCallback();
}
