/*
 * Runs a reflective method call and reports how long it took. callback.findMethod resolves the
 * method by name and descriptor on every call. The result is stored in the method field so the
 * subclass's doInvoke can use it. Duration is logged through the callback's reporter.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class TimedMethodCall implements Callable {
    public final Context2 callback;
    public final EncodedMessage.EncodedMessageBuilder childNamer;
    public final String descriptor;
    public Method method;
    public final String methodName;
    public final int startEvent;
    public final int stopEvent;

    public abstract void doInvoke() throws IllegalAccessException, InvocationTargetException;

    public TimedMethodCall(Context2 context, String methodName, String descriptor, EncodedMessage.EncodedMessageBuilder childNamer, int startEvent, int stopEvent) {
        getClass().getSimpleName();
        this.callback = context;
        this.methodName = methodName;
        this.descriptor = descriptor;
        this.childNamer = childNamer;
        this.startEvent = startEvent;
        this.stopEvent = stopEvent;
    }

    @Override
    public Object call() {
        return runTimed();
    }

    /**
     * When the lookup returns null, nothing is invoked or logged. Reflection failures are
     * swallowed silently. The method always returns null. The measured time includes the lookup as
     * well as doInvoke.
     */
    public Void runTimed() {
        try {
            long nanoTime = System.nanoTime();
            Method findMethod = this.callback.findMethod(this.methodName, this.descriptor);
            this.method = findMethod;
            if (findMethod != null) {
                doInvoke();
                ClearcutReporter clearcutReporter = this.callback.reporter;
                if (clearcutReporter != null) {
                    int i = this.startEvent;
                    // A startEvent of Integer.MIN_VALUE turns logging off. Otherwise, for example,
                    // 2,500,000 ns elapsed is logged as 2500 microseconds, with stopEvent passed
                    // before startEvent.
                    if (i != Integer.MIN_VALUE) {
                        // elapsed time in microseconds
                        clearcutReporter.logEvent(this.stopEvent, i, (System.nanoTime() - nanoTime) / 1000, null, null);
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
        return null;
    }
}
