package app.config2;

import android.net.Uri;

/** {@link FlagConfig} under the name some flag holders build it by. */
public final class FlagParamsBase extends FlagConfig {
    public FlagParamsBase(Uri uri) {
        super(uri);
    }
}
