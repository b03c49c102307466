package app.ads2;

import android.content.Context;

/**
 * The event log of a log source (the SDK's clearcut logger, "GLAS", "ADSHIELD" ...), which
 * sends to the logging service of the services app; that service is not rebuilt, so this keeps
 * only which log it is.
 */
public final class ClientKeys {
    public final Context context;
    public final String logSource;
    public final String accountName;

    public ClientKeys(Context context) {
        this(context, null, null);
    }

    public ClientKeys(Context context, String logSource, String accountName) {
        this.context = context;
        this.logSource = logSource;
        this.accountName = accountName;
    }
}
