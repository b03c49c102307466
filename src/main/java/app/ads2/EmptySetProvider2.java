/*
 * Returns the immutable empty set from Collections.emptySet() on every get(). The MediationConfig
 * given to the constructor or to create() does not change the result.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements InstanceFactory {

    public EmptySetProvider2(MediationConfig mediationConfig) {
    }

    public static EmptySetProvider2 create(MediationConfig mediationConfig) {
        return new EmptySetProvider2(mediationConfig);
    }

    @Override
    public final Object get() {
        // The empty set is immutable, so adding to it throws UnsupportedOperationException.
        Set set = Collections.emptySet();
        AppServices.Util.checkNotNull(set,
            "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
