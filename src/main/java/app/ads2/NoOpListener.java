package app.ads2;

import android.content.Context;

import java.util.List;

/**
 * Implements Marker7 with empty onInitialized and onStart methods, so both calls do nothing.
 */
public final class NoOpListener implements Marker7 {

    public final void onInitialized(
        final Context ctx,
        final List<String> adapters
    ) {}

    public final void onStart() {}
}
