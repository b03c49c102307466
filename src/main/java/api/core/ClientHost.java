package api.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import app.core2.ApiMessage;
import gms.auth.AccountResponse;
import gms.auth.ClientSettings;
import gms.auth.Connection;
import signin.ConnectionHandle;
import signin.ConsentMode;
import signin.client.SignInClient;

/**
 * Signs the user in for a client that needs it: it builds a sign-in client with signInBuilder,
 * starts signing in once that connects, and tells the waiting callbacks (clientKey) the account
 * and scopes, or the failure. No sign-in client is built in here: signInBuilder is set by whoever
 * has one.
 */
public final class ClientHost implements ConnectionCallbacks, ConnectionFailedListener {

    /** Builds the sign-in client that reports to the coordinator. */
    public interface SignInBuilder {
        ConnectionHandle build(Context context, Looper looper, ClientSettings settings, ConsentMode options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final Set<Scope> scopes;
    public SignInBuilder signInBuilder;
    public ConnectionHandle connection;
    public ClientCallback clientKey;

    public ClientHost(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        this.scopes = settings.allowedScopes;
    }

    public static ClientCallback getCallback(ClientHost owner) {
        return owner.clientKey;
    }

    /** The sign-in client's answer: the account's accessor and scopes, or why it failed. */
    public static void dispatch(ClientHost owner, callbacks.Callback response) {
        GoogleApiManager.SignInCallbacks callbacks = (GoogleApiManager.SignInCallbacks) owner.clientKey;
        ApiMessage result = response.result;
        if (result.isSuccess()) {
            AccountResponse account = response.response;
            if (account.resolution.isSuccess()) {
                callbacks.onSignInSuccess(account.getAccountAccessor(), owner.scopes);
            } else {
                callbacks.onSignInFailed(account.resolution);
            }
        } else {
            callbacks.onSignInFailed(result);
        }
        ((Connection<?>) owner.connection).disconnect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ((SignInClient) connection).startSignIn();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((Connection<?>) connection).disconnect();
    }

    @Override
    public void onConnectionFailed(ApiMessage result) {
        ((GoogleApiManager.SignInCallbacks) clientKey).onSignInFailed(result);
    }
}
