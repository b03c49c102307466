/*
 * Dialog click handler that saves an image whichever button fires it. It builds a DownloadManager
 * request for the stored URL, targets the public Pictures directory under the given file name, and
 * enqueues the request. If the setup throws IllegalStateException, the owner reports that the
 * picture could not be stored.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.webview.WebViewCompat;
import app.ads2.AdsRegistry;

public final class DownloadImageListener implements DialogInterface.OnClickListener {
    public final StorePictureAction owner;
    public final String url;
    public final String fileName;

    public DownloadImageListener(StorePictureAction owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadManager downloadManager = (DownloadManager) this.owner.context.getSystemService("download");
        try {
            String str = this.url;
            String str2 = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            // setDestinationInExternalPublicDir throws IllegalStateException when the external
            // directory cannot be used, and the catch below reports that case.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            WebViewCompat client = AdsRegistry.instance.httpClient;
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException unused) {
            this.owner.reportError("Could not store picture.");
        }
    }
}
