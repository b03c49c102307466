package app.lookup;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's decoders (media codecs) for a MIME type, in the platform's order of preference;
 * each list is read once and kept.
 */
public final class Lookups2 {
    /** The MIME type of audio that a passthrough decoder hands on undecoded. */
    public static final String RAW_AUDIO = "audio/raw";

    public static final Map<String, List<LookupResult>> cache = new HashMap<>();

    private Lookups2() {
    }

    /** The decoders of the MIME type; with {@code secure}, only those that play protected content. */
    public static synchronized List<LookupResult> find(String mimeType, boolean secure) throws LookupException {
        String key = mimeType + (secure ? "/secure" : "");
        List<LookupResult> found = cache.get(key);
        if (found != null) {
            return found;
        }
        found = new ArrayList<>();
        try {
            for (MediaCodecInfo codec : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (codec.isEncoder()) {
                    continue;
                }
                for (String type : codec.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType) && (!secure || codec.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))) {
                        found.add(new LookupResult(codec.getName(), type));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new LookupException(e);
        }
        found = Collections.unmodifiableList(found);
        cache.put(key, found);
        return found;
    }

    /** The passthrough decoder, or null where the platform has none. */
    public static LookupResult fetchDefault() throws LookupException {
        List<LookupResult> decoders = find(RAW_AUDIO, false);
        return decoders.isEmpty() ? null : decoders.get(0);
    }

    /** The platform failed to list its codecs. */
    public static class LookupException extends Exception {
        public LookupException(Throwable cause) {
            super("Failed to query the platform's decoders", cause);
        }
    }
}
