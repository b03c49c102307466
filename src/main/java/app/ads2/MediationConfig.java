/*
 * Holds sets of listeners, each listener paired with the Executor it should run on, and is
 * assembled through the nested Builder. Callers fill the Builder's sets, either with its add
 * methods or by writing its public fields, and then call build. The resulting config takes over
 * those same Set objects.
 */
package app.ads2;

import ads.overlay.OverlayLifecycle;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class MediationConfig {
    public final Set<ExecutorBinding<ShutdownHook>> appEventListeners;
    public final Set<ExecutorBinding<Callback6>> adListeners;
    /**
     * eventDispatcher and debugLogger are not set by the constructor and stay null until assigned.
     */
    public EventDispatcher6 eventDispatcher;
    public final Set<ExecutorBinding<AdClickListener>> clickListeners;
    public final Set<ExecutorBinding<OverlayLifecycle>> errorListeners;
    public final Set<ExecutorBinding<Callback9>> impressionListeners;
    public final Set<ExecutorBinding<LifecycleListener>> lifecycleListeners;
    public final Set<ExecutorBinding<MediaEventListener>> mediaListeners;
    public final Set<ExecutorBinding<PlaybackListener>> playbackListeners;
    public final Set<ExecutorBinding<PageEventListener>> pageListeners;
    public final Set<ExecutorBinding<Resettable>> rewardedVideoListeners;
    public final Callback7 signalsHelper;
    public DebugLogger debugLogger;
    public final Set<ExecutorBinding<Event>> viewListeners;

    /**
     * Assigns the builder's sets by reference, so anything added to the Builder after build also
     * appears in this config. signalsHelper is copied as whatever the builder held, which may be
     * null.
     */
    public MediationConfig(Builder builder, ConfigMarker configMarker) {
        this.rewardedVideoListeners = builder.rewardedVideoListeners;
        this.appEventListeners = builder.appEventListeners;
        this.adListeners = builder.adListeners;
        this.mediaListeners = builder.mediaListeners;
        this.viewListeners = builder.viewListeners;
        this.impressionListeners = builder.impressionListeners;
        this.clickListeners = builder.clickListeners;
        this.playbackListeners = builder.playbackListeners;
        this.pageListeners = builder.pageListeners;
        this.lifecycleListeners = builder.lifecycleListeners;
        this.signalsHelper = builder.signalsHelper;
        this.errorListeners = builder.errorListeners;
    }

    /**
     * Every set starts as an empty HashSet, so a config built with no additions has empty sets
     * rather than null ones. signalsHelper has no default and stays null unless it is assigned.
     */
    public static final class Builder {
        public Set<ExecutorBinding<ShutdownHook>> appEventListeners = new HashSet();
        public Set<ExecutorBinding<Callback6>> adListeners = new HashSet();
        public Set<ExecutorBinding<AdClickListener>> clickListeners = new HashSet();
        public Set<ExecutorBinding<OverlayLifecycle>> errorListeners = new HashSet();
        public Set<ExecutorBinding<Callback9>> impressionListeners = new HashSet();
        public Set<ExecutorBinding<MediaEventListener>> mediaListeners = new HashSet();
        public Set<ExecutorBinding<PageEventListener>> pageListeners = new HashSet();
        public Set<ExecutorBinding<PlaybackListener>> playbackListeners = new HashSet();
        public Set<ExecutorBinding<Resettable>> rewardedVideoListeners = new HashSet();
        public Callback7 signalsHelper;
        public Set<ExecutorBinding<LifecycleListener>> lifecycleListeners = new HashSet<>();
        public Set<ExecutorBinding<Event>> viewListeners = new HashSet();

        /**
         * Each add method wraps the listener and executor in a new ExecutorBinding, adds it to the
         * matching set and returns this so calls can be chained. Whether a repeated pair is stored
         * twice depends on how ExecutorBinding defines equality.
         */
        public final Builder addRewardedVideoListener(Resettable resettable, Executor executor) {
            this.rewardedVideoListeners.add(new ExecutorBinding<>(resettable, executor));
            return this;
        }

        public final Builder addViewListener(Event event, Executor executor) {
            this.viewListeners.add(new ExecutorBinding<>(event, executor));
            return this;
        }

        public final Builder addMediaListener(MediaEventListener mediaListener, Executor executor) {
            this.mediaListeners.add(new ExecutorBinding<>(mediaListener, executor));
            return this;
        }

        public final Builder addImpressionListener(Callback9 callback9, Executor executor) {
            this.impressionListeners.add(new ExecutorBinding<>(callback9, executor));
            return this;
        }

        public final Builder addLifecycleListener(LifecycleListener lifecycleListener, Executor executor) {
            this.lifecycleListeners.add(new ExecutorBinding<>(lifecycleListener, executor));
            return this;
        }

        /**
         * Passes null as the marker argument. Only five listener kinds have add methods, so the
         * app event, ad, click, error, playback and page sets can be filled only through their
         * fields.
         */
        public final MediationConfig build() {
            return new MediationConfig(this, null);
        }
    }
}
