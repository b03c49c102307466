package app.ads2;

import java.util.Set;

public final class SetProvider3 implements Factory {
    public final MediationConfig config;

    public SetProvider3(MediationConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        Set<ExecutorBinding<MediaEventListener>> mediaListeners = config.mediaListeners;
        AppServices.helper.checkNotNull(mediaListeners, "Cannot return null from a non-@Nullable @Provides method");
        return mediaListeners;
    }

    /**
     * Creates a new {@link SetProvider3} object.
     *
     * @param config the configuration holding the listener set.
     */
    public static SetProvider3 of(MediationConfig config) {
        return new SetProvider3(config);
    }
}
