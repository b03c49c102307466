package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import ads.webview.CacheManager;

/**
 * The pool of the SDK's JavaScript engine: a hidden web view that loads the engine's page and
 * answers script calls ({@link JsFunctionBridge}). One engine serves every caller, each through a
 * reference ({@link #create}); a new engine is started when there is none or the last one failed.
 * An engine counts as loaded once its page sends "/jsLoaded"; the engine's page comes from the ad
 * server, which is not rebuilt, so without its URL no engine loads and its references fail.
 */
public final class RequestInfo {
    public final Object lock = new Object();
    public final Context context;
    public final SdkVersion sdkVersion;
    public final String engineUrl;
    /** Run on each engine once it has loaded (its message routes). */
    public final ResultHandler<Lifecycle> dispatcher;
    /** Run on each engine before it is destroyed. */
    public final ResultHandler<Lifecycle> destroyHandler;
    /** The current engine. */
    public AdConfig config;
    /** 0: the current engine has loaded; 1: it failed, or there is none; 2: one is loading. */
    public int state = 1;

    public RequestInfo(Context context, SdkVersion sdkVersion, String engineUrl,
            ResultHandler<Lifecycle> dispatcher, ResultHandler<Lifecycle> destroyHandler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkVersion = sdkVersion;
        this.engineUrl = engineUrl;
        this.dispatcher = dispatcher;
        this.destroyHandler = destroyHandler;
    }

    /** A reference to the engine, starting a new one where there is none or the last one failed. */
    public LazyInitializer create(Object unused) {
        synchronized (lock) {
            if (config == null || state == 1 || config.getState() == -1) {
                if (config != null) {
                    config.destroy();
                }
                state = 2;
                config = startEngine();
            }
            return config.newReference();
        }
    }

    public LazyInitializer createRequest(Object unused) {
        return create(unused);
    }

    public AdConfig startEngine() {
        AdConfig holder = new AdConfig(destroyHandler);
        Services.Logger2.addCallback(holder.result, new ListenableCallback(null, engine -> { },
                new EngineFailureRunnable(this, holder)), ThreadPools.immediatePool);
        if (TextUtils.isEmpty(engineUrl)) {
            Services.Logger2.logWarning("No JavaScript engine page to load.");
            holder.reject();
            return holder;
        }
        // Web views are made on the main thread.
        CacheManager.handler.post(() -> {
            try {
                AdWebView engine = AdWebViewFactory.newAdWebView(context, ResultCode.none(), "", false, false,
                        null, null, sdkVersion, null, null, null, null, false, null, null);
                load(holder, engine);
            } catch (Throwable e) {
                Services.Logger2.logError("Error creating the JavaScript engine.", e);
                holder.reject();
            }
        });
        return holder;
    }

    /** Loads the engine's page into the engine for the holder; it has the timeout's time to load. */
    public void load(AdConfig holder, Lifecycle engine) {
        engine.addMessageHandler("/jsLoaded", new JsEngineLoadListener(this, holder, engine));
        if (engine instanceof AdWebView) {
            ((AdWebView) engine).loadUrl(engineUrl);
        }
        CacheManager.handler.postDelayed(new LoadTimeoutTask(this, holder, engine), TimeoutConfig.defaultTimeoutMs);
    }
}
