/*
 * Wraps an opaque target object and calls its methods by reflection, to initialise it, read a
 * version, report touches, close it and produce signal bytes. The build methods fill a map from
 * the SignalContext provider with the context, view and activity, get bytes through invokeForBytes
 * and pass them to serializeToBase64, which wraps them in an Envelope and encodes it. Every
 * instance method is synchronized on this client, so calls made through it never overlap. Failures
 * become CodedException with a per-operation code, except in invokeForBytes, which logs code 2007
 * and returns null.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveSignalClient implements EmptyMarker3 {
    /**
     * Must be a SignalContext; the build methods cast it and throw ClassCastException otherwise.
     */
    public final Marker3 contextProvider;
    public final CacheFiles keyHolder;
    public final EventLogger metrics;
    /**
     * getDeclaredMethod searches only the target's own runtime class, not its superclasses, so
     * that class must declare each method called here.
     */
    public final Object target;

    public ReflectiveSignalClient(Object obj, CacheFiles cacheFiles, Marker3 contextProvider, EventLogger telemetry) {
        this.target = obj;
        this.keyHolder = cacheFiles;
        this.contextProvider = contextProvider;
        this.metrics = telemetry;
    }

    // Encodes as URL-safe, unpadded, single-line Base64.
    public static String serializeToBase64(byte[] bArr) {
        // Null input, as from a failed invokeForBytes, yields null instead of an encoded envelope.
        if (bArr == null) {
            return null;
        }
        EnvelopeBuilder newBuilder = Envelope.newBuilder();
        KeyMode keyMode = KeyMode.DG;
        // copyOnWrite runs and the shared flag is cleared before setMode writes to the builder's
        // instance directly.
        if (newBuilder.shared) {
            newBuilder.copyOnWrite();
            newBuilder.shared = false;
        }
        Envelope.setMode((Envelope) newBuilder.instance, keyMode);
        newBuilder.setPayload(PayloadBytes.copyFrom(bArr));
        return Base64.encodeToString(((Envelope) newBuilder.build()).toByteArray(), 11);
    }

    /**
     * Returns null when the reflective call fails, because invokeForBytes then yields null.
     */
    public final synchronized String buildSignal(Context context, String str) {
        Map<String, Object> newMap = ((SignalContext) this.contextProvider).newSignalMap();
        newMap.put("", "");
        newMap.put("ctx", context);
        newMap.put("", null);
        return serializeToBase64(invokeForBytes(null, newMap));
    }

    public final synchronized String buildToken(Context context, String str, String str2, View view, Activity activity) {
        SignalContext signalContext = (SignalContext) this.contextProvider;
        Map<String, Object> newMap = signalContext.newMap();
        // Only buildToken adds the provider's key, read from keys.getKey() on each call.
        newMap.put("", signalContext.keys.getKey());
        newMap.put("", "");
        newMap.put("ctx", context);
        newMap.put("", str2);
        newMap.put("", null);
        newMap.put("view", view);
        newMap.put("act", activity);
        return serializeToBase64(invokeForBytes(null, newMap));
    }

    public final synchronized String buildTokenLite(Context context, String str, View view, Activity activity) {
        Map<String, Object> newMap = ((SignalContext) this.contextProvider).newMap();
        newMap.put("", "");
        newMap.put("ctx", context);
        newMap.put("", null);
        newMap.put("view", view);
        newMap.put("act", activity);
        return serializeToBase64(invokeForBytes(null, newMap));
    }

    /**
     * Times the target's close() call and logs the elapsed milliseconds as event 3001 only on
     * success; any failure is rethrown as code 2003.
     */
    public final synchronized void closeTimed() throws CodedException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            this.target.getClass().getDeclaredMethod("close", new Class[0]).invoke(this.target, new Object[0]);
            this.metrics.logEvent(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new CodedException(2003, e);
        }
    }

    /**
     * Passes the motion event to the target inside a fresh HashMap. Success logs the elapsed time
     * as 3003, and failure is rethrown as 2005.
     */
    public final synchronized void reportTouch(String str, MotionEvent motionEvent) throws CodedException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Map hashMap = new HashMap();
            hashMap.put("", null);
            hashMap.put("", motionEvent);
            this.target.getClass().getDeclaredMethod("", new Class[]{Map.class}).invoke(this.target, new Object[]{hashMap});
            this.metrics.logEvent(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new CodedException(2005, e);
        }
    }

    /**
     * Looks up a target method taking two Maps and casts its result to byte[]. Any exception,
     * including a wrong return type, is logged as 2007 with the elapsed time and turns into null.
     */
    public final synchronized byte[] invokeForBytes(Map<String, String> map, Map<String, Object> map2) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        try {
            return (byte[]) this.target.getClass().getDeclaredMethod("", new Class[]{Map.class, Map.class}).invoke(this.target, new Object[]{null, map2});
        } catch (Exception e) {
            this.metrics.logError(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    /**
     * The target method must return an Integer; a null or other type makes the cast or unboxing
     * throw, which is reported as code 2006.
     */
    public final synchronized int getVersion() throws CodedException {
        try {
            return ((Integer) this.target.getClass().getDeclaredMethod("", new Class[0]).invoke(this.target, new Object[0])).intValue();
        } catch (Exception e) {
            throw new CodedException(2006, e);
        }
    }

    /**
     * Returns the Boolean from the target's init(); any failure, including a non-Boolean result,
     * becomes code 2001. Unlike close and touch, no timing is logged.
     */
    public final synchronized boolean isReady() throws CodedException {
        try {
            return ((Boolean) this.target.getClass().getDeclaredMethod("init", new Class[0]).invoke(this.target, new Object[0])).booleanValue();
        } catch (Exception e) {
            throw new CodedException(2001, e);
        }
    }
}
