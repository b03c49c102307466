/*
 * Finds, off the caller's thread, which activity would handle a VIEW intent. provide submits a
 * ResolveCallable holding this resolver to the executor and returns its ListenableFuture, while
 * resolveViewIntent performs the PackageManager lookup for a data URI string.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ViewIntentResolver implements AsyncProvider<ResolvedIntent> {
    public final Scheduler executorService;

    public final Context context;

    public ViewIntentResolver(Scheduler executorService, Context context) {
        this.executorService = executorService;
        this.context = context;
    }

    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String data) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(data));
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities in the default category
        // are considered, and resolveActivity returns null when none qualifies.
        return packageManager.resolveActivity(intent, 65536);
    }

    @Override
    public final ListenableFuture<ResolvedIntent> provide() {
        // The injected Scheduler must be a ListenableExecutorService, or this cast throws
        // ClassCastException.
        return ((ListenableExecutorService) this.executorService).submitCallable(new ResolveCallable(this));
    }
}
