/*
 * Runnable that, when run, reports an APP_ID_MISSING error as a load failure to the loader's
 * request context.
 */
package app.ads2;

public final class ErrorRunnable implements Runnable {
    public final NativeAdLoader loader;

    public ErrorRunnable(NativeAdLoader nativeAdLoader) {
        this.loader = nativeAdLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.requestBuilder.context.notifyFailure(AppServices.Logger2.createError(AdErrorCode.APP_ID_MISSING, null, null));
    }
}
