package api;

import android.accounts.Account;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import gms.auth.ClientSettings;

/**
 * An API of the services: its name and the builder of its client.
 */
public class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<O> simpleClientBuilder;

    public Api(String name, ClientBuilder<O> clientBuilder) {
        this.name = name;
        this.simpleClientBuilder = clientBuilder;
    }

    /** The options that a caller gives an API. */
    public interface ApiOptions {
    }

    /** What the manager keeps of a client. */
    public interface BaseClient {
    }

    /** A connection to the service behind an API. */
    public interface Client extends BaseClient {
        boolean requiresSignIn();

        int getMinApkVersion();

        Set<Scope> getScopes();

        Account getAccount();
    }

    /** Builds an API's client for the options, on the looper, telling the listeners. */
    public interface ClientBuilder<O> {
        Client build(O options, Looper looper, ClientSettings settings, Object sessionId,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }
}
