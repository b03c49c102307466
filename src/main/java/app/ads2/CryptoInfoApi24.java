package app.ads2;

import android.annotation.TargetApi;
import android.media.MediaCodec;

/** A sample's platform crypto info with its encryption pattern, which the platform has from API 24. */
@TargetApi(24)
public final class CryptoInfoApi24 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    /** Without a pattern, the pattern encrypts every block (none skipped). */
    public CryptoInfoApi24(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern pattern) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = pattern != null ? pattern : new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
