package app.ads2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Sets of listeners, each listener paired with the executor it is registered with.
 */
public class MediationConfig {
    public final Set<ExecutorBinding<ShutdownHook>> appEventListeners;
    public final Set<ExecutorBinding<Callback6>> adListeners;
    /**
     * adSource and signalsStore are not set by the constructor and stay null until assigned.
     */
    public EventDispatcher6 adSource;
    public final Set<ExecutorBinding<AdClickEvents.Listener>> clickListeners;
    public final Set<ExecutorBinding<ViewHelper.OverlayLifecycle>> errorListeners;
    public final Set<ExecutorBinding<Callback9>> impressionListeners;
    public final Set<ExecutorBinding<LifecycleEventListener>> lifecycleListeners;
    public final Set<ExecutorBinding<MediaEventListener>> mediaListeners;
    public final Set<ExecutorBinding<PlaybackEvents.Listener>> playbackListeners;
    public final Set<ExecutorBinding<PageEventListener>> pageListeners;
    public final Set<ExecutorBinding<Resettable>> rewardedVideoListeners;
    public final Callback7 signalsHelper;
    public DebugLogger signalsStore;
    public final Set<ExecutorBinding<Event>> viewListeners;

    /**
     * The sets are taken from the builder by reference, so a later add on the builder also shows
     * up here.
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
     * Sets start empty; categories with no add method stay empty unless their field is assigned
     * directly.
     */
    public static final class Builder {
        public Set<ExecutorBinding<ShutdownHook>> appEventListeners = new HashSet();
        public Set<ExecutorBinding<Callback6>> adListeners = new HashSet();
        public Set<ExecutorBinding<AdClickEvents.Listener>> clickListeners = new HashSet();
        public Set<ExecutorBinding<ViewHelper.OverlayLifecycle>> errorListeners = new HashSet();
        public Set<ExecutorBinding<Callback9>> impressionListeners = new HashSet();
        public Set<ExecutorBinding<MediaEventListener>> mediaListeners = new HashSet();
        public Set<ExecutorBinding<PageEventListener>> pageListeners = new HashSet();
        public Set<ExecutorBinding<PlaybackEvents.Listener>> playbackListeners = new HashSet();
        public Set<ExecutorBinding<Resettable>> rewardedVideoListeners = new HashSet();
        /**
         * Stays null unless assigned.
         */
        public Callback7 signalsHelper;
        public Set<ExecutorBinding<LifecycleEventListener>> lifecycleListeners = new HashSet<>();
        public Set<ExecutorBinding<Event>> viewListeners = new HashSet();

        /**
         * Each add wraps listener and executor in a new ExecutorBinding and returns the builder
         * for chaining.
         */
        public final Builder addRewardedVideoListener(Resettable resettable, Executor executor) {
            // HashSet drops an entry equal to one already present, and iteration order is
            // unspecified.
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

        public final Builder addLifecycleListener(LifecycleEventListener lifecycleListener, Executor executor) {
            this.lifecycleListeners.add(new ExecutorBinding<>(lifecycleListener, executor));
            return this;
        }

        /**
         * Each call creates a new config over the same set instances.
         */
        public final MediationConfig build() {
            return new MediationConfig(this, null);
        }
    }
}
