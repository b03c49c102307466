/*
 * Factory whose get() returns the shared immutable empty set every time; the MediationConfig
 * argument does not affect the result.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {
    public EmptySetFactory(MediationConfig mediationConfig) {
    }

    /**
     * Static creator that simply calls the constructor with the same argument.
     */
    public static EmptySetFactory create(MediationConfig mediationConfig) {
        return new EmptySetFactory(mediationConfig);
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        AppServices.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
