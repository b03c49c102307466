/*
 * Returns the immutable empty set from Collections.emptySet, so the null check cannot fail. The
 * MediationConfig given to the constructor or to create is ignored.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider3 implements Provider2 {
  public EmptySetProvider3(MediationConfig mediationConfig) {}

  public static EmptySetProvider3 create(MediationConfig mediationConfig) {
    return new EmptySetProvider3(mediationConfig);
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Services.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
