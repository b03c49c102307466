package internal;

import app.ads2.ExperimentFlags;

/** The flag that lets the shared preferences start the content fetch. */
public final class FetchFlags {
    public static final ExperimentFlags<Boolean> contentFetchEnabled =
            ExperimentFlags.define("gads:content_fetch:enabled", true);

    private FetchFlags() {
    }
}
