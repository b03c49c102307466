/*
 * Captures the arguments of one user-property call so it can run later as a Runnable, handing all
 * four stored values to the controller.
 */
package app.analytics;

public final class DeferredCall implements Runnable {
    public final AppMeasurementImpl controller;
    public final String methodName;
    public final String key;
    public final Object argument;
    public final long delayMillis;

    public DeferredCall(
            AppMeasurementImpl controller, String methodName, String key, Object argument, long delayMillis) {
        this.controller = controller;
        this.methodName = methodName;
        this.key = key;
        this.argument = argument;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // delayMillis is passed on as an argument, and run itself does no waiting.
        controller.setUserPropertyInternal(methodName, key, argument, delayMillis);
    }
}
