/*
 * Builds one Bundle of saved state. performSave starts from any previously restored state, then
 * stores a fresh Bundle from each registered provider under that provider's key. The result goes
 * into the caller's bundle under a single fixed key.
 */
package savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {

    public boolean restored;
    public Bundle savedState;

    public androidx.arch.core.internal.SafeIterableMap<String, SavedStateProvider> components =
            new androidx.arch.core.internal.SafeIterableMap<>();

    public interface SavedStateProvider {
        /**
         * Called when it is time to save state.
         *
         * @return {@link Bundle} with the state to save.
         */
        Bundle saveState();
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (savedState != null) {
            components.putAll(savedState);
        }

        // Providers are written after the restored copy, so when a key appears in both, the
        // provider's new value wins.
        for (Iterator<Map.Entry<String, SavedStateProvider>> it =
             this.components.iterator(); it.hasNext(); ) {
            Map.Entry<String, SavedStateProvider> entry = it.next();
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key",
                components);
    }

    public interface OnRecreateListener {
        void onRecreated(SavedStateRegistryOwner owner);
    }

}
