/*
 * Delivers one stored ProcessException to listeners: notify casts the object it is given to
 * ProcessExceptionListener and passes it the exception.
 */
package app.ads2;

public final class ActionConsumer3 implements ListenerRegistrar {
    public final ProcessException exception;

    public ActionConsumer3(ProcessException processException) {
        this.exception = processException;
    }

    @Override // app.ads2.ListenerRegistrar
    public final void notify(Object obj) {
        // A notify argument of any other type throws ClassCastException before any listener is
        // called.
        ProcessException processException = this.exception;
        ((ProcessExceptionListener) obj).onProcessException(processException);
    }
}
