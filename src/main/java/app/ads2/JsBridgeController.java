package app.ads2;

/**
 * The native JavaScript bridge: the page script (the JavaScript engine) to which
 * {@link NativeJsBridgeListener} hands the ad's "sendMessageToNativeJs" messages.
 */
public class JsBridgeController {
    public final ActivityHost eventTarget;

    public JsBridgeController(ActivityHost eventTarget) {
        this.eventTarget = eventTarget;
    }
}
