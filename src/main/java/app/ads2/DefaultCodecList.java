/*
 * Codec list that reads count and per-index info from the platform MediaCodecList and gives fixed
 * answers for both capability checks.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class DefaultCodecList implements MediaCodecListWrapper {
    public DefaultCodecList(app.lookup.Lookups2 lookup) {
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final boolean isSecureSupported() {
        // Secure decoding is always reported as unsupported.
        return false;
    }

    @Override
    public final boolean isFeatureSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only the MIME type decides: video/avc yields true whatever the capabilities say, and any
        // other type yields false.
        return "video/avc".equals(mimeType);
    }

}
