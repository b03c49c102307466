/*
 * On success it destroys the result, which must be an AdWebView or the cast fails; failures are
 * ignored.
 */
package app.ads2;

public final class DestroyCallback implements Callback {
    public DestroyCallback(AppConfig appConfig) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).destroy();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
