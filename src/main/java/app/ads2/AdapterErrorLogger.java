/*
 * Error-handling function that logs a fixed message naming the adapter and returns null. The
 * Throwable it is given is cast but not included in the log.
 */
package app.ads2;

public final class AdapterErrorLogger implements Function {
    public final String adapterName;

    public AdapterErrorLogger(String str) {
        this.adapterName = str;
    }

    @Override // app.ads2.Function
    public final Object apply(Object obj) {
        String str = this.adapterName;
        Throwable th = (Throwable) obj;
        // String.valueOf turns a null adapter name into "null", so concat never receives null.
        String valueOf = String.valueOf(str);
        AppServices.Logger2.logError(valueOf.length() != 0 ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
        return null;
    }
}
