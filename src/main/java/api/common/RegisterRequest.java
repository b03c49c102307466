package api.common;

import android.content.Context;

import java.util.Arrays;

import api.Api;
import api.core.ApiKey;
import gms.auth.ClientSettings;

/**
 * An API to be used through the API manager: its definition, the caller's options, and the key
 * that the manager keeps its connection by.
 */
public class RegisterRequest<O extends Api.ApiOptions> {
    public final Context context;
    public final ApiDefinition<O> definition;
    public final O options;
    public final ApiKey<O> key;
    public final Object sessionId;
    public final int clientId;

    public RegisterRequest(Context context, ApiDefinition<O> definition, O options, int clientId) {
        this.context = context.getApplicationContext();
        this.definition = definition;
        this.options = options;
        this.clientId = clientId;
        this.sessionId = null;
        this.key = new ApiKey<>();
        key.client = definition;
        key.scope = options;
        key.hash = Arrays.hashCode(new Object[]{definition, options});
    }

    public RegisterRequest<O> getApiOptions() {
        return this;
    }

    /** The settings of a client of this API: this app's package, no account. */
    public ClientSettings getClientSettings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        builder.realClientClass = context.getClass().getName();
        builder.authPackage = context.getPackageName();
        return builder.build();
    }
}
