package gms.auth;

import android.content.Intent;
import android.net.Uri;

/** Intents that resolve a services error: the store's page of a package, its settings page. */
public final class AuthIntents {
    private AuthIntents() {
    }

    /** A watch has no store here; its account settings are where the user can act. */
    public static Intent getAccountPickerIntent() {
        return new Intent("android.settings.ADD_ACCOUNT_SETTINGS");
    }

    public static Intent getMarketIntent(String packageName, String tag) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (tag != null) {
            uri.appendQueryParameter("pcampaignid", tag);
        }
        return new Intent(Intent.ACTION_VIEW).setData(uri.build())
                .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    public static Intent getPackageIntent(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", packageName, null));
    }
}
