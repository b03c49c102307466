package savedstate;

import lifecycle.ConnectionStatusRequest;

/**
 * An owner of a {@link SavedStateRegistry}.
 */
public interface SavedStateRegistryOwner extends ConnectionStatusRequest {
    SavedStateRegistry getSavedStateRegistry();
}
