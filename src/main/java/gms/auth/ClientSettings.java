/*
 * Immutable connection settings: account, scopes, per-API options, client class, auth package and
 * consent mode. The constructor turns null inputs into empty collections and computes allScopes as
 * the union of the allowed scopes and every API's optional scopes. Builder collects the same
 * values and passes them through build.
 */
package gms.auth;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import api.Api;
import androidx.collection.ArraySet;
import signin.ConsentMode;

public final class ClientSettings {
  public final Account account;
  public final Set<Scope> allowedScopes;
  public final Set<Scope> allScopes;
  public final Map<Api<?>, ApiOptions> optionsByApi;
  public final String realClientClass;
  public final String authPackage;
  public final ConsentMode signInOptions;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public Integer clientId;

  public final Account getAccount() {
    return this.account;
  }

  public final ConsentMode getSignInOptions() {
    return this.signInOptions;
  }

  public final Integer getClientId() {
    return this.clientId;
  }

  public ClientSettings(Account account, Set<Scope> allowedScopes,
      Map<Api<?>, ApiOptions> serviceOptions, int requestCode, View view,
      String str, String authPackage, ConsentMode signInOptions,
      boolean forceLinked) {
    this.account = account;
    // unmodifiableSet wraps the caller's set rather than copying it, so later changes to that set
    // show through allowedScopes.
    this.allowedScopes = allowedScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(allowedScopes);
    this.optionsByApi = serviceOptions == null ? Collections.emptyMap() : serviceOptions;
    this.realClientClass = str;
    this.authPackage = authPackage;
    this.signInOptions = signInOptions;
    // Example: allowed {A}, with two APIs whose optional scopes are {B} and {A, C}, yields
    // allScopes {A, B, C}; the HashSet collapses duplicates.
    Set<Scope> hashSet = new HashSet<>(this.allowedScopes);
    Iterator<ApiOptions> it = this.optionsByApi.values().iterator();
    while (it.hasNext()) {
      // Each ApiOptions must have a non-null optionalScopes, since addAll on null throws
      // NullPointerException.
      hashSet.addAll(it.next().optionalScopes);
    }
    this.allScopes = Collections.unmodifiableSet(hashSet);
  }

  public static final class Builder {
    public Account account;
    public ArraySet<Scope> allowedScopes;
    public Map<Api<?>, ClientSettings.ApiOptions> serviceOptions;
    public String realClientClass;
    public String authPackage;
    public int requestCode = 0;
    public View view;
    /**
     * When the caller sets nothing, the defaults are request code 0 and ConsentMode.DEFAULT. A
     * null allowedScopes or serviceOptions becomes empty in the constructor.
     */
    public ConsentMode signInOptions = ConsentMode.DEFAULT;
    public boolean forceLinked;

    public final ClientSettings build() {
      return new ClientSettings(this.account, allowedScopes, this.serviceOptions, this.requestCode, this.view, this.realClientClass,
          this.authPackage, this.signInOptions, forceLinked);
    }
  }

  public static final class ApiOptions {
    public Set<Scope> optionalScopes;
  }
}
