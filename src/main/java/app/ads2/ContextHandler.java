package app.ads2;

import java.util.Map;

/**
 * Resets the motion event sink of the given {@link AdWebView}, if it has one.
 */
public final class ContextHandler implements AttributeHandler {
    @Override
    public void handle(Object holder, Map macros) {
        AdWebView adWebView = (AdWebView) holder;
        MotionEventSink motionEventSink = adWebView.getMotionSink();
        // A web view without a sink is left as is. The macros map is not read.
        if(motionEventSink != null) {
        	motionEventSink.reset();
        }                         
    }
}
