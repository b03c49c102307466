package callbacks;

import app.core2.ApiMessage;
import gms.auth.AccountResponse;

/** What signing in answered: its outcome and, where it succeeded, the account's response. */
public final class Callback {
    public final ApiMessage result;
    public final AccountResponse response;

    public Callback(ApiMessage result, AccountResponse response) {
        this.result = result;
        this.response = response;
    }
}
