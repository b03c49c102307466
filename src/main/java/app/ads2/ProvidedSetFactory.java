/*
 * Exposes the module's playback listener set as a provided value.
 */
package app.ads2;

import java.util.Set;

public final class ProvidedSetFactory implements Factory {
    public final MediationConfig module;

    public ProvidedSetFactory(MediationConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The module's own set is returned, not a copy, so later additions to it are visible to
        // holders. The set is checked with requireNonNull first.
        Set<ExecutorBinding<PlaybackListener>> playbackListeners = module.playbackListeners;
        AppServices.Logger2.requireNonNull(playbackListeners,
                "Cannot return null from a non-@Nullable @Provides method");
        return (Set) playbackListeners;
    }

    public static ProvidedSetFactory create(MediationConfig module) {
        return new ProvidedSetFactory(module);
    }
}
