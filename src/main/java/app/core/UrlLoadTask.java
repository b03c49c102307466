/*
 * Background task that waits briefly for the owner's settings, applies them, and builds a URL,
 * which is then loaded into the owner's web view on the UI thread.
 */
package app.core;

import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads2.AppSettingsResult;
import app.util.CommonUtils;

public final class UrlLoadTask extends AsyncTask<Void, Void, String> {
    public final AdContainer owner;

    public UrlLoadTask(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public String doInBackground(Void... params) {
        try {
            // The wait is capped at 1000 ms. On interruption, failure or timeout, the error is
            // only logged and the URL is still built.
            AdContainer.applySettings(this.owner, (AppSettingsResult) AdContainer.getSettingsFuture(this.owner).get(1000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            CommonUtils.logWarning("", e);
        } catch (ExecutionException e2) {
            CommonUtils.logWarning("", e2);
        } catch (TimeoutException e3) {
            CommonUtils.logWarning("", e3);
        }
        return this.owner.buildUrl();
    }

    @Override
    public void onPostExecute(String url) {
        // A missing web view or a null URL means nothing is loaded.
        if (AdContainer.getWebView(this.owner) != null && url != null) {
            AdContainer.getWebView(this.owner).loadUrl(url);
        }
    }
}
