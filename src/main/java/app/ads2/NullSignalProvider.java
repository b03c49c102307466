/*
 * Signal provider whose asset-name and template-name sets are always empty, whatever scheduler is
 * passed. Only the context action is handed to the base class.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class NullSignalProvider extends ResultCallback5 {

    public NullSignalProvider(TaskBinder taskBinder, ContextAction contextAction) {
        super(contextAction);
    }

    @Override
    public final Set<ExecutorBinding<AssetName>> getAssetNames(TimeoutScheduler timeoutScheduler) {
        // Returns an immutable empty set, so callers cannot add bindings to it.
        return Collections.emptySet();
    }

    @Override
    public final Set<ExecutorBinding<Callback5>> getTemplateNames(TimeoutScheduler timeoutScheduler) {
        return Collections.emptySet();
    }
}
