package Services;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The ads SDK's shared static helpers: argument and state checks, and logging under the "Ads"
 * tag. The SDK reaches them under several names (AppServices.Logger2, AppServices.logger,
 * Common.Logger2, Logger2 ...); those all lead here.
 */
public class Logger2 {
    public static final String TAG = "Ads";

    protected Logger2() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNullWithArg(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, arg));
        }
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static <T> T checkNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    /** Checks a value that a provider hands out; the task comes back unchanged. */
    public static <T> T logTask(T task, String message) {
        return checkNotNull(task, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static int checkIndex(int index, int size, String name) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(name + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        return checkIndex(index, size, "index");
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + "] not within [0, " + size + "]");
        }
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** A map entry may carry neither a null key nor a null value. */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** Spreads the hash code's bits so that a power-of-two table uses its high bits too. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int spread(int hashCode) {
        return smear(hashCode);
    }

    /** Marks the steps of a tracked action under its parent node, at the time since boot; nothing without a tracker. */
    public static boolean logStep(app.ads2.EventTracker tracker, app.ads2.LinkedNode parent, String... labels) {
        return tracker != null && tracker.addEvent(parent, app.core.ServiceLocator.instance.clock.nowMillis(), labels);
    }

    /** Marks an event of an ad web view's request among the ticks of its load (AdWebView.getLoadInfo). */
    public static void logEvent(java.util.Map<String, Long> ticks, String requestId, String event) {
        synchronized (ticks) {
            ticks.put(requestId + "." + event, android.os.SystemClock.elapsedRealtime());
        }
    }

    /** The URL that an ad's web view fetches for a request: in secure mode an http URL goes over https. */
    public static String resolveUrl(String url, android.content.Context context, boolean secureMode) {
        return secureMode && url.regionMatches(true, 0, "http://", 0, 7) ? "https://" + url.substring(7) : url;
    }

    /** Debug and verbose lines show only where the tag's level allows; warnings always do. */
    public static boolean isLoggable(int level) {
        return level >= Log.WARN || Log.isLoggable(TAG, level);
    }

    public static void log(String message) {
        logDebug(message);
    }

    public static void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public static void info(String message, Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, message, throwable);
        }
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logInfo(String message, Throwable throwable) {
        info(message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void warning(String message) {
        warn(message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void logWarning(String message, Throwable throwable) {
        warn(message, throwable);
    }

    public static void logWarningException(String message, Throwable throwable) {
        warn(message, throwable);
    }

    public static void logThrowable(String message, Throwable throwable) {
        warn(message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        error(message, throwable);
    }
    /** A module that a component needs must have been set on its builder. */
    public static <T> T requireModule(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return module;
    }

    public static <T> T checkRequirement(T module, Class<T> type) {
        return requireModule(module, type);
    }

    public static <T> T checkInstance(T module, Class<T> type) {
        return requireModule(module, type);
    }

    public static <T> void addIfNotNull(List<T> list, T value) {
        if (value != null) {
            list.add(value);
        }
    }

    public static <T> List<T> newList(int expectedSize) {
        return expectedSize == 0 ? Collections.<T>emptyList() : new ArrayList<T>(expectedSize);
    }

    /** A hash table's capacity that holds expectedSize entries without growing. */
    public static int hashCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return hashCapacity(expectedSize);
    }

    public static <K, V> LinkedHashMap<K, V> newMapWithCapacity(int expectedSize) {
        return new LinkedHashMap<>(hashCapacity(expectedSize));
    }

    public static void reportError(String message, Throwable throwable) {
        error(message, throwable);
    }

    /**
     * The ad error that a throwable stands for: an AdException3 gives the public code of its
     * AdErrorCode (0 internal, 1 invalid request, 2 network, 3 no fill, 8 app id missing, 9
     * mediation no fill), anything else is an internal error; the message is the throwable's.
     */
    public static app.ads2.AppEventData describeError(Throwable throwable) {
        int code = 0;
        if (throwable instanceof app.ads2.AdException3) {
            switch (((app.ads2.AdException3) throwable).errorCode) {
                case INVALID_REQUEST:
                case INVALID_AD_UNIT_ID:
                case INVALID_AD_SIZE:
                    code = 1;
                    break;
                case NETWORK_ERROR:
                    code = 2;
                    break;
                case NO_FILL:
                    code = 3;
                    break;
                case APP_ID_MISSING:
                    code = 8;
                    break;
                case MEDIATION_NO_FILL:
                    code = 9;
                    break;
                default:
                    break;
            }
        }
        return new app.ads2.AppEventData(code, throwable.getMessage(), "com.google.android.gms.ads", null, null);
    }

    /** The ad error of code, with describeError's public code and domain, the message and the cause. */
    public static app.ads2.AppEventData createError(app.ads2.AdErrorCode code, String message, app.ads2.AppEventData cause) {
        app.ads2.AppEventData error = describeError(new app.ads2.AdException3(code, message));
        return new app.ads2.AppEventData(error.code, message, error.domain, cause, null);
    }
    /**
     * Calls back once the future is done, on the executor: onSuccess with its value, or
     * onFailure with the cause of its failure (or the CancellationException of a cancelled one).
     */
    public static <V> void addCallback(final app.ads2.ListenableFuture<V> future,
            final app.ads2.Callback<? super V> callback, Executor executor) {
        checkNotNull(callback);
        future.addListener(() -> {
            V value;
            try {
                value = getUninterruptibly(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Waits for the future's value, going on waiting through interrupts and keeping them. */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // The protobuf runtime's array decoders, the crypto code's byte helpers and its EC curves.

    /** Decodes a varint32 at position into cursor.position; returns the position after it. */
    public static int decodeVarint32(byte[] data, int position, app.ads2.ParseCursor cursor) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = data[position++];
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                cursor.position = result;
                return position;
            }
        }
        // A varint32 may run to ten bytes (a negative int32); the high bytes are dropped.
        for (int i = 0; i < 5; i++) {
            if (data[position++] >= 0) {
                cursor.position = result;
                return position;
            }
        }
        throw app.ads2.ReadException.malformedVarint();
    }

    /** Decodes a varint64 at position into cursor.length. */
    public static int decodeVarint64(byte[] data, int position, app.ads2.ParseCursor cursor) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = data[position++];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                cursor.length = result;
                return position;
            }
        }
        throw app.ads2.ReadException.malformedVarint();
    }

    public static int decodeFixed32(byte[] data, int position) {
        return (data[position] & 0xFF) | ((data[position + 1] & 0xFF) << 8) | ((data[position + 2] & 0xFF) << 16)
                | ((data[position + 3] & 0xFF) << 24);
    }

    /** Decodes a length-delimited field into cursor.value as a ByteString. */
    public static int decodeBytes(byte[] data, int position, app.ads2.ParseCursor cursor) {
        position = decodeVarint32(data, position, cursor);
        int length = cursor.position;
        if (length < 0) {
            throw app.ads2.ReadException.negativeSize();
        }
        if (length > data.length - position) {
            throw app.ads2.ReadException.truncatedMessage();
        }
        cursor.value = length == 0 ? app.ads2.ByteSequence.EMPTY : app.ads2.ByteString.copyFrom(data, position, length);
        return position + length;
    }

    /** Reads the field of tag into unknownFields (groups are skipped, not kept). */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit,
            app.ads2.UnknownFields unknownFields, app.ads2.ParseCursor cursor) {
        if ((tag >>> 3) == 0) {
            throw app.ads2.ReadException.invalidTag();
        }
        switch (tag & 7) {
            case 0:
                position = decodeVarint64(data, position, cursor);
                unknownFields.store(tag, cursor.length);
                return position;
            case 1:
                unknownFields.store(tag, (decodeFixed32(data, position) & 0xFFFFFFFFL) | ((long) decodeFixed32(data, position + 4) << 32));
                return position + 8;
            case 2:
                position = decodeBytes(data, position, cursor);
                unknownFields.store(tag, cursor.value);
                return position;
            case 5:
                unknownFields.store(tag, decodeFixed32(data, position));
                return position + 4;
            default:
                return skipField(tag, data, position, limit, cursor);
        }
    }

    /** Skips the field of tag; returns the position after it. */
    public static int skipField(int tag, byte[] data, int position, int limit, app.ads2.ParseCursor cursor) {
        if ((tag >>> 3) == 0) {
            throw app.ads2.ReadException.invalidTag();
        }
        switch (tag & 7) {
            case 0:
                return decodeVarint64(data, position, cursor);
            case 1:
                return position + 8;
            case 2:
                return decodeVarint32(data, position, cursor) + cursor.position;
            case 3:
                int endGroup = (tag & ~7) | 4;
                while (position < limit) {
                    position = decodeVarint32(data, position, cursor);
                    if (cursor.position == endGroup) {
                        return position;
                    }
                    position = skipField(cursor.position, data, position, limit, cursor);
                }
                throw app.ads2.ReadException.truncatedMessage();
            case 5:
                return position + 4;
            default:
                throw app.ads2.ReadException.invalidTag();
        }
    }

    /** The arrays joined in order. */
    public static byte[] concat(byte[]... chunks) throws java.security.GeneralSecurityException {
        int length = 0;
        for (byte[] chunk : chunks) {
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new java.security.GeneralSecurityException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, position, chunk.length);
            position += chunk.length;
        }
        return result;
    }

    /** Four little-endian bytes at index, unsigned. */
    public static long loadInt(byte[] in, int index) {
        return ((in[index] & 0xFF) | ((in[index + 1] & 0xFF) << 8) | ((in[index + 2] & 0xFF) << 16)
                | ((in[index + 3] & 0xFF) << 24)) & 0xFFFFFFFFL;
    }

    /** The 26 bits from bit shift of the little-endian word at index (a Poly1305 limb). */
    public static long loadLimb(byte[] in, int index, int shift) {
        return (loadInt(in, index) >> shift) & 0x3FFFFFF;
    }

    /** Stores the low four bytes of value little-endian at index. */
    public static void storeInt(byte[] out, long value, int index) {
        for (int i = 0; i < 4; i++, value >>= 8) {
            out[index + i] = (byte) (value & 0xFF);
        }
    }

    /** Checks that EC parameters name a curve that keys can be made on. */
    public static void validateParams(app.ads2.EcParams params) throws java.security.GeneralSecurityException {
        toSpec(toCurve(params.getEncoding().getCurve()));
    }

    /** The curve of an EllipticCurveType number. */
    public static app.ads2.EllipticCurve toCurve(int curveType) throws java.security.GeneralSecurityException {
        switch (curveType) {
            case 2:
                return app.ads2.EllipticCurve.NIST_P256;
            case 3:
                return app.ads2.EllipticCurve.NIST_P384;
            case 4:
                return app.ads2.EllipticCurve.NIST_P521;
            default:
                throw new java.security.GeneralSecurityException("unknown curve type: " + curveType);
        }
    }

    /** The JCE's parameters of a curve. */
    public static java.security.spec.ECParameterSpec toSpec(app.ads2.EllipticCurve curve) throws java.security.GeneralSecurityException {
        String name;
        switch (app.ads2.EnumSwitchMaps.CURVE_SWITCH_MAP[curve.ordinal()]) {
            case 1:
                name = "secp256r1";
                break;
            case 2:
                name = "secp384r1";
                break;
            case 3:
                name = "secp521r1";
                break;
            default:
                throw new java.security.GeneralSecurityException("curve not implemented: " + curve);
        }
        java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
        parameters.init(new java.security.spec.ECGenParameterSpec(name));
        return parameters.getParameterSpec(java.security.spec.ECParameterSpec.class);
    }

    // The future helpers: completed futures, transform and catching steps, timeouts, combining.

    /** A future that has the value already. */
    public static <V> app.ads2.ChainableTask<V> immediateFuture(V value) {
        app.ads2.Completer<V> future = new app.ads2.Completer<>();
        future.set(value);
        return future;
    }

    public static <V> app.ads2.ChainableTask<V> immediate(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> completed(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> completedFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> createSignal(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> fallback(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> ensureFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> wrap(V value) {
        return immediateFuture(value);
    }

    /** A future as a ChainableTask, with its chaining steps. */
    public static <V> app.ads2.ChainableTask<V> wrap(app.ads2.ListenableFuture<V> future) {
        return app.ads2.ChainableTask.wrap(future);
    }

    public static <V> app.ads2.ChainableTask<V> buildAsync(V value) {
        return immediateFuture(value);
    }

    public static <V> app.ads2.ChainableTask<V> submit(V value) {
        return immediateFuture(value);
    }

    /** A future that has failed already. */
    public static <V> app.ads2.ChainableTask<V> immediateFailure(Throwable throwable) {
        app.ads2.Completer<V> future = new app.ads2.Completer<>();
        future.setException(throwable);
        return future;
    }

    public static <V> app.ads2.ChainableTask<V> failedFuture(Throwable throwable) {
        return immediateFailure(throwable);
    }

    /** Runs the callable on the executor; the future ends with what it returns or throws. */
    public static <V> app.ads2.ChainableTask<V> submit(java.util.concurrent.Callable<V> callable, Executor executor) {
        app.ads2.ListenableFutureTask<V> task = app.ads2.ListenableFutureTask.fromCallable(callable);
        executor.execute(task);
        return task;
    }

    public static <V> app.ads2.ChainableTask<V> submit(Executor executor, java.util.concurrent.Callable<V> callable) {
        return submit(callable, executor);
    }

    /** Runs the async callable on the executor; the future follows the one that it returns. */
    public static <V> app.ads2.ChainableTask<V> submit(app.ads2.AsyncSignal<V> callable, Executor executor) {
        app.ads2.ListenableFutureTask<V> task = new app.ads2.ListenableFutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    /** An executor that fails the future instead of throwing when it rejects the task. */
    public static Executor listenOn(final Executor executor, final app.ads2.BaseFuture<?> future) {
        checkNotNull(executor);
        checkNotNull(future);
        return command -> {
            try {
                executor.execute(command);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }

    /** The function, run on the executor, turns the input's value into the result's. */
    public static <I, O> app.ads2.ChainableTask<O> transform(app.ads2.ListenableFuture<I> input,
            app.ads2.Transformer2<? super I, ? extends O> function, Executor executor) {
        app.ads2.ThenAcceptTask<I, O> future = new app.ads2.ThenAcceptTask<>(input, function);
        input.addListener(future, listenOn(executor, future));
        return future;
    }

    /** The function, run on the executor, turns the input's value into a future that the result follows. */
    public static <I, O> app.ads2.ChainableTask<O> transform(app.ads2.ListenableFuture<I> input,
            app.ads2.RpcCall<? super I, ? extends O> function, Executor executor) {
        app.ads2.OnErrorTask<I, O> future = new app.ads2.OnErrorTask<>(input, function);
        input.addListener(future, listenOn(executor, future));
        return future;
    }

    public static <I, O> app.ads2.ChainableTask<O> transformAsync(app.ads2.ListenableFuture<I> input,
            app.ads2.RpcCall<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> app.ads2.ChainableTask<O> chain(app.ads2.ListenableFuture<I> input,
            app.ads2.RpcCall<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> app.ads2.ChainableTask<O> chain(app.ads2.ListenableFuture<I> input,
            app.ads2.Transformer2<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    /** The input's failures of the type go to the fallback, whose future the result follows. */
    public static <V, X extends Throwable> app.ads2.ChainableTask<V> catching(app.ads2.ListenableFuture<? extends V> input,
            Class<X> exceptionType, app.ads2.RpcCall<? super X, ? extends V> fallback, Executor executor) {
        return app.ads2.AbstractCatchingFuture.catching(input, exceptionType, fallback, executor);
    }

    /** The input's failures of the type go to the fallback, whose value the result takes. */
    public static <V, X extends Throwable> app.ads2.ChainableTask<V> catching(app.ads2.ListenableFuture<? extends V> input,
            Class<X> exceptionType, app.ads2.Transformer2<? super X, ? extends V> fallback, Executor executor) {
        @SuppressWarnings("unchecked")
        app.ads2.OnTypedErrorAcceptTask<V> future = new app.ads2.OnTypedErrorAcceptTask<>(input, exceptionType,
                (app.ads2.Transformer2<? super Throwable, ? extends V>) (app.ads2.Transformer2<?, ?>) fallback);
        input.addListener(future, listenOn(executor, future));
        return future;
    }

    public static <V, X extends Throwable> app.ads2.ChainableTask<V> withFallback(app.ads2.ListenableFuture<? extends V> input,
            Class<X> exceptionType, app.ads2.RpcCall<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, exceptionType, fallback, executor);
    }

    /** Any failure of the input goes to the fallback. */
    public static <V> app.ads2.ChainableTask<V> withFallback(app.ads2.ListenableFuture<? extends V> input,
            app.ads2.RpcCall<? super Throwable, ? extends V> fallback, Executor executor) {
        return catching(input, Throwable.class, fallback, executor);
    }

    /** Ends as the input does, or fails with a TimeoutException (cancelling it) once the time is up. */
    public static <V> app.ads2.ChainableTask<V> withTimeout(app.ads2.ListenableFuture<V> input, long time,
            java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        if (input.isDone()) {
            return app.ads2.ChainableTask.wrap(input);
        }
        return new app.ads2.TimeoutFuture<>(input, time, unit, scheduler);
    }

    public static <V> app.ads2.ChainableTask<V> delayFuture(app.ads2.ListenableFuture<V> input, long time,
            java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        return withTimeout(input, time, unit, scheduler);
    }

    public static <V> app.ads2.ChainableTask<V> schedule(app.ads2.ListenableFuture<V> input, long time,
            java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        return withTimeout(input, time, unit, scheduler);
    }

    /** Runs a callable once all the futures have ended, however they ended. */
    public static app.ads2.FutureCombiner combine(Iterable<? extends app.ads2.ListenableFuture<?>> futures) {
        return new app.ads2.FutureCombiner(false, futures);
    }

    /** Runs a callable once all the futures have their values; one failure fails the result. */
    public static app.ads2.FutureCombiner allAsList(Iterable<? extends app.ads2.ListenableFuture<?>> futures) {
        return new app.ads2.FutureCombiner(true, futures);
    }

    /** The value of a done future; its failure is thrown unchecked. */
    public static <V> V getUnchecked(Future<V> future) {
        try {
            return getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw new java.util.concurrent.CompletionException(cause);
        }
    }

    public static <T> T checkResult(T reference, String template, Object arg) {
        return checkNotNullWithArg(reference, template, arg);
    }

    /** The bundle under the key in the parent bundle, made and put there when it has none. */
    public static android.os.Bundle getOrCreateBundle(android.os.Bundle parent, String key) {
        android.os.Bundle bundle = parent.getBundle(key);
        if (bundle == null) {
            bundle = new android.os.Bundle();
            parent.putBundle(key, bundle);
        }
        return bundle;
    }

    // The measurement code's suppliers, flag loading and hash checks.

    /** A supplier that asks delegate once and then keeps its answer. */
    public static <T> app.config2.Supplier<T> memoize(app.config2.Supplier<T> delegate) {
        if (delegate instanceof app.config2.MemoizingSupplier) {
            return delegate;
        }
        return new app.config2.MemoizingSupplier<>(delegate);
    }

    public static <T> app.config2.Supplier<T> createSupplier(app.config2.Supplier<T> delegate) {
        return memoize(delegate);
    }

    public static <T> app.config2.Supplier<T> wrapSupplier(app.config2.Supplier<T> delegate) {
        return memoize(delegate);
    }

    public static Object checkElement(Object element, int index) {
        return checkElementNotNull(element, index);
    }

    /** Checks a map entry: neither its key nor its value may be null. */
    public static void record(Object key, Object value) {
        checkEntry(key, value);
    }

    public static int smearedHash(Object object) {
        return smear(object == null ? 0 : object.hashCode());
    }

    public static int hash(Object object) {
        return smearedHash(object);
    }

    /**
     * Runs a flag load; one that a provider refuses for the caller's identity is tried again as
     * this process.
     */
    public static Object runLoader(app.config2.ValueLoader loader) {
        try {
            return loader.load();
        } catch (SecurityException e) {
            long identity = android.os.Binder.clearCallingIdentity();
            try {
                return loader.load();
            } finally {
                android.os.Binder.restoreCallingIdentity(identity);
            }
        }
    }

    /**
     * Makes key of bundle hold a value of type, or defaultValue: a value of another type is
     * replaced; returns the value it holds then.
     */
    public static <T> T enforceType(android.os.Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value != null && !type.isInstance(value)) {
            value = null;
        }
        if (value == null) {
            putObject(bundle, key, defaultValue);
            return defaultValue;
        }
        return type.cast(value);
    }

    /** Puts a conditional user property's value under "value", by its type. */
    public static void putObject(android.os.Bundle bundle, Object value) {
        putObject(bundle, "value", value);
    }

    public static void putObject(android.os.Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.remove(key);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof android.os.Bundle) {
            bundle.putBundle(key, (android.os.Bundle) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }

    /** The app's string resource of that name; fails when the app has none. */
    public static String getResourceString(android.content.Context context, String name) {
        android.content.res.Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("No string resource " + name);
        }
        return resources.getString(id);
    }

    // Theme attributes (the elevation overlay, app.theme).

    /** The theme's boolean attribute, or the default where the theme has none. */
    public static boolean resolveBoolean(android.content.Context context, int attr, boolean defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /** The theme's colour attribute (a colour or a colour resource), or the default. */
    public static int resolveColor(android.content.Context context, int attr, int defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    // The immutable collections' checks.

    /** Checks that 0 <= index <= size, as a position in a list of that size. */
    public static int checkSize(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + size + "]");
        }
        return index;
    }

    /** A set's hash code: the sum of its elements' hash codes. */
    public static int hashCodeOf(java.util.Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    public static <V> void addListener(app.ads2.ListenableFuture<V> future, app.ads2.Callback<? super V> callback,
            Executor executor) {
        addCallback(future, callback, executor);
    }

    // The page events of the web view and the JavaScript engine: each event reaches the page's
    // script as a DOM event of its name whose detail is the parameters (a JSON object or a string).

    /** Sends the event with its JSON parameters to the page of the sink, and logs it. */
    public static void dispatchEvent(app.ads2.ScriptEventSink sink, String name, org.json.JSONObject params) {
        if (params == null) {
            params = new org.json.JSONObject();
        }
        log("Dispatching page event: " + name);
        dispatchEventSilently(sink, name, params);
    }

    public static void dispatchEventSilently(app.ads2.ScriptEventSink sink, String name, org.json.JSONObject params) {
        sink.logMessage(eventScript(name, params == null ? "{}" : params.toString()));
    }

    public static void dispatchEventMap(app.ads2.ScriptEventSink sink, String name, java.util.Map<String, ?> params) {
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(params == null ? java.util.Collections.<String, Object>emptyMap() : params);
        } catch (RuntimeException e) {
            json = new org.json.JSONObject();
        }
        dispatchEvent(sink, name, json);
    }

    /** Sends the value as the event of the key, its detail the string. */
    public static void dispatchValue(app.ads2.ScriptEventSink sink, String key, String value) {
        sink.logMessage(eventScript(key, org.json.JSONObject.quote(value)));
    }

    public static String eventScript(String name, String detail) {
        return "window.dispatchEvent(new CustomEvent(" + org.json.JSONObject.quote(name) + ", {detail: " + detail + "}));";
    }

    /** url with key=value added to its query. */
    public static android.net.Uri appendQuery(String url, String key, String value) {
        return android.net.Uri.parse(url).buildUpon().appendQueryParameter(key, value).build();
    }

    /** url with the analytics library's parameters for the app; this build has no such library, so none. */
    public static String addParams(String url, android.content.Context context) {
        return url;
    }
    /** One binder call on a listener. */
    public interface RemoteCall<T> {
        void call(T listener) throws android.os.RemoteException;
    }

    /** Makes the call on the listener that the reference holds, if any; a failed binder call is logged. */
    public static <T> void dispatch(java.util.concurrent.atomic.AtomicReference<T> target, RemoteCall<T> call) {
        T listener = target.get();
        if (listener == null) {
            return;
        }
        try {
            call.call(listener);
        } catch (android.os.RemoteException e) {
            error("#007 Could not call remote method.", e);
        }
    }
}
