/*
 * A Callback that ignores success and passes each failure, with its fixed message, to
 * preferences.reportError.
 */
package app.ads2;

import app.core.ServiceLocator;

public final class StringErrorCallback implements Callback<Object> {
    public final String message;

    @Override
    public final void onFailure(Throwable th) {
        ServiceLocator.instance.preferences.reportError(th, this.message);
    }

    public StringErrorCallback(String str) {
        this.message = str;
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
