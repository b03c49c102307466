/*
 * Completion callback for an interstitial load. Both outcomes run while holding the loader's
 * monitor and clear its currentTask, so once either handler takes the lock the loader has no task
 * in flight. On success, the presenter is passed to the listener. On failure, the throwable is
 * converted to an ad error, reported to the task runner's failure listener and logged, and then
 * the listener's onStart is called. When INTERSTITIAL_CALLBACKS_ENABLED is on, the success path
 * first copies the loader's state and callbacks into the presenter's config. In both paths, two
 * notification tasks are then queued on the loader's executor.
 */
package app.ads2;

public final class InterstitialLoadCallback implements Callback {
    public final InterstitialAdLoader2 loader;
    public final Listener3 listener;
    public final TaskRunner2 taskRunner;

    public InterstitialLoadCallback(InterstitialAdLoader2 interstitialAdLoader, Listener3 listener3, TaskRunner2 taskRunner2) {
        this.loader = interstitialAdLoader;
        this.listener = listener3;
        this.taskRunner = taskRunner2;
    }

    @Override // app.ads2.Callback
    public final void onSuccess(Object result) {
        // A result that is not an InterstitialPresenter throws ClassCastException before the lock
        // is taken, and currentTask stays set.
        AdStateHolder presenter = (InterstitialPresenter) result;
        synchronized (this.loader) {
            InterstitialAdLoader2 interstitialAdLoader = this.loader;
            interstitialAdLoader.currentTask = null;
            if (((Boolean) Globals.instance.importCache.getValue(Flags.INTERSTITIAL_CALLBACKS_ENABLED)).booleanValue()) {
                ConfigHolder2 configHolder = presenter.component.configHolder;
                // The state and callbacks are copied before the listener is called, so the
                // listener receives a presenter that already holds them.
                configHolder.config.loaderState = interstitialAdLoader.loaderState;
                configHolder.config.loaderCallbacks = interstitialAdLoader.loaderCallbacks;
            }
            this.listener.onResult(presenter);
            if (((Boolean) Globals.instance.importCache.getValue(Flags.INTERSTITIAL_CALLBACKS_ENABLED)).booleanValue()) {
                this.loader.executor.execute(new LoadedNotificationTask(this));
                this.loader.executor.execute(new LoadedEventTask(this));
            }
        }
    }

    @Override // app.ads2.Callback
    public final void onFailure(Throwable th) {
        // The error is converted before the lock is taken, so the conversion does not run while
        // holding the loader's monitor.
        AppEventData error = AppServices.Logger2.toAdError(th, this.taskRunner.getConfig().requestInfo);
        synchronized (this.loader) {
            InterstitialAdLoader2 interstitialAdLoader = this.loader;
            interstitialAdLoader.currentTask = null;
            ((TaskRunnerImpl) this.taskRunner).failureListenerProvider.get().reportFailure(error);
            if (((Boolean) Globals.instance.importCache.getValue(Flags.INTERSTITIAL_CALLBACKS_ENABLED)).booleanValue()) {
                this.loader.executor.execute(new FailedNotificationTask(this, error));
                this.loader.executor.execute(new FailedEventTask(this, error));
            }
            AppServices.Logger2.logFailure(error.code, th, "InterstitialAdLoader.onFailure");
            this.listener.onStart();
        }
    }
}
