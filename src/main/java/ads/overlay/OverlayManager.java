/*
 * Opens an ad's launcher intent and reports with a boolean whether an activity was started. It
 * uses the intent the info carries, or else builds a VIEW intent from the info's URL, its optional
 * MIME type and its optional package and class.
 */
package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import Services.Logger2;

/**
 * Opens the launcher intent of an ad (the locator's analytics): the intent that OverlayInfo
 * carries, or one built from its URL, MIME type, package and class.
 */
public final class OverlayManager {
    public static boolean open(Context context, OverlayInfo info) {
        Intent intent = info.intent;
        // With no stored intent the URL is required, so an empty or null URL is logged and nothing
        // is started.
        if (intent == null) {
            if (TextUtils.isEmpty(info.url)) {
                Logger2.logWarning("The launcher intent has no URL.");
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(info.url);
            if (TextUtils.isEmpty(info.mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, info.mimeType);
            }
            // A class name is used only together with a package: a package alone keeps resolution
            // inside that package, and both together name one component.
            if (!TextUtils.isEmpty(info.packageName)) {
                if (TextUtils.isEmpty(info.className)) {
                    intent.setPackage(info.packageName);
                } else {
                    intent.setClassName(info.packageName, info.className);
                }
            }
        }
        // The context may be a non-activity context, which can start an activity only with
        // NEW_TASK, so the flag is set on both kinds of intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.logWarning(e.getMessage());
            return false;
        }
    }
}
