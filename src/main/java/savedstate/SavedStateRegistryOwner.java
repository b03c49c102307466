package savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner of a {@link SavedStateRegistry}.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
