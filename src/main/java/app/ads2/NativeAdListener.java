/*
 * Binder interface that exposes a native ad's images, headline and body text.
 */
package app.ads2;

import android.os.IInterface;

import java.util.List;

public interface NativeAdListener extends IInterface {
    List<ReportEntry> getImages();

    String getHeadline();

    String getBody();
}
