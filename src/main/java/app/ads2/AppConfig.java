package app.ads2;

import android.content.Context;
import android.os.Bundle;

import ads.overlay.CloseType;
import ads.overlay.OverlayDismissListener;
import ads.overlay.OverlayLifecycle;
import ads.webview.CacheManager;

/**
 * The script engine that {@link BackgroundInitTask} builds and starts: a hidden {@link AdWebView}
 * made on the main thread with the task's settings, its "/result" answers routed to the shared
 * result handler and its event callback wired to the task's ping store, browser and event handler
 * ({@link ResultAppender}). The engine's page comes from the ad server, which is not rebuilt.
 */
public final class AppConfig {
    public final Context context;
    public final BackgroundInitTask task;
    public final AttributeHandler<Object> resultHandler = GmsgHandlers.loggerHandler;
    /** The engine shows no overlay: its overlay and app events are dropped. */
    public final NoOverlay renderParams = new NoOverlay();
    public final ContextInfo2 gmsgRegistry;
    public final UrlOpener renderTimer;
    public final MapConfig stateHolder;
    /** The engine's web view, once made and wired. */
    public final Completer<AdWebView> webView = new Completer<>();

    public AppConfig(BackgroundInitTask task) {
        this.task = task;
        this.context = task.context;
        this.gmsgRegistry = task.listener;
        this.renderTimer = task.reporter;
        this.stateHolder = task.metrics;
    }

    /** Makes the engine's web view on the main thread and wires it. */
    public void start() {
        CacheManager.handler.post(() -> {
            try {
                AdWebView view = AdWebViewFactory.newAdWebView(context, ResultCode.none(), "", false, false,
                        task.config, null, task.appInfo, null, task.factory, null, null, false, null, null);
                webView.set((AdWebView) new ResultAppender(this).apply(view));
            } catch (Throwable e) {
                webView.setException(e);
            }
        });
    }

    public static final class NoOverlay implements BundleCallback2, OverlayLifecycle, AppEventSink, OverlayDismissListener {
        @Override public void onResult(String str, Bundle b) { }
        @Override public void onCloseEvent(CloseType closeReason) { }
        @Override public void onRestart() { }
        @Override public void onResume() { }
        @Override public void onPause() { }
        @Override public void onStop() { }
        @Override public void onAppEvent(String name, String info) { }
        @Override public void onDismiss() { }
    }
}
