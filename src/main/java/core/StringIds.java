package core;

/** The services library's string ids that its files look up. */
public final class StringIds {
    public static final int common_google_play_services_unknown_issue =
            com.google.android.gms.common.R.string.common_google_play_services_unknown_issue;

    private StringIds() {
    }
}
