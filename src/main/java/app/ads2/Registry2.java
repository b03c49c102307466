/*
 * For one payload class, holds a root envelope and a concurrent map from string keys to lists of
 * envelopes, plus a shared UTF-8 charset.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Registry2<P> {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final Class<P> payloadClass;
    public Envelope2<P> rootNode;
    /**
     * ConcurrentHashMap rejects null keys and null values.
     */
    public ConcurrentMap<String, List<Envelope2<P>>> handlersByKey = new ConcurrentHashMap<>();

    public Registry2(Class<P> cls) {
        this.payloadClass = cls;
    }
}
