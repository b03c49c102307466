package api.core;

/**
 * Whether the app's build turns measurement off: the resource "google_analytics_collection_disabled"
 * that the services plugin writes; an app without it (as this one) leaves measurement on.
 */
public final class Platform {
    public static volatile android.content.Context context;

    private Platform() {
    }

    public static boolean isCollectionDisabled() {
        android.content.Context current = context;
        if (current == null) {
            return false;
        }
        int id = current.getResources().getIdentifier("google_analytics_collection_disabled", "bool", current.getPackageName());
        return id != 0 && current.getResources().getBoolean(id);
    }
}
