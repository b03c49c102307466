/*
 * Future callback that ignores success. On failure it reports the throwable under its stored tag
 * through an ErrorReporter built from the global AdsConfig's app context and client info.
 */
package app.ads2;

public final class ErrorLogCallback implements Callback10<Object> {
    public final String tag;

    public ErrorLogCallback(String str) {
        this.tag = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdsConfig config = AdsRegistry.Settings2.instance.errorReporter;
        String str = this.tag;
        ErrorReporter.create(config.appContext, config.clientInfo).report(th, str);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
