package app.ads2;

public final class SourceFactory implements AdFactory {
    public final Source createSource(String scheme, boolean secure) throws MediaCodecQueryException {
        return CodecLookup.findSource(scheme, secure);
    }
}
