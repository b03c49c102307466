/*
 * Keeps one handler-thread-driven registry that maps each API key to an ApiConnection, which wraps
 * a built client, queues API calls until the client is connected and fails them on sign-out or
 * errors. Callers and client callbacks post numbered messages to the handler. handleMessage then
 * does all connection bookkeeping on that single thread: registration, connect, pause and resume,
 * idle disconnect, feature waits and result aggregation. Delays between these steps come from the
 * manager's shared timing fields. SignInCallbacks carries sign-in and connect progress back onto
 * the handler. FeatureKey identifies a wait for one feature on one API.
 */
package api.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import async.tasks.TaskCompletionSource;

import app.core2.ApiMessage;
import app.core2.Feature;
import app.core2.GoogleApiAvailability;

import app.text.Helpers;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import api.common.ApiDefinition;
import api.common.ConnectionCallbacks;
import api.common.FeatureRequest;
import api.common.OnConnectionFailedListener;
import api.common.RegisterRequest;
import api.common.StatusResultHolder;

import gms.auth.AccountAccessor;
import gms.auth.ClientSettings;
import gms.auth.Connection;
import gms.auth.ErrorCodeCache;
import gms.auth.FeatureBundle;
import gms.auth.ToStringHelper;
import gms.auth.UnsupportedGmsClient;

import safeparcel.ParcelWriter;

import handlers.HandlerWrapper;

import signin.ConnectionHandle;

import signin.client.SignInClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Central point where API calls and connections are tracked and maintained.
 * <p/>
 * Forwards API calls to the underlying client connection.
 */
public class GoogleApiManager implements Handler.Callback {

    /**
     * Returned when a connection fails with error code 4, either directly in onConnectionFailed or
     * after a null sign-in response.
     */
    public static final Status notSignedInStatus = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Compared against each CallWrapper's requestCode for sign-in clients; a mismatch makes the
     * call fail with signOutStatus instead of being queued.
     */
    public final AtomicInteger sequenceCounter;
    /**
     * Guards creation of the singleton and is also held by onSignInError.
     */
    public static final Object instanceLock = new Object();
    /**
     * Used when a sign-in client receives a stale call and when release drains a connection's
     * queue.
     */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    /**
     * Lazily created by getInstance under instanceLock.
     */
    public static GoogleApiManager instance;
    /**
     * Keys collected by registerApi and drained by message 10, which removes each connection from
     * clients and releases it.
     */
    public final Set<ApiKey<?>> pendingRemovalKeys;
    public final Set<ApiKey<?>> sessionKeys;
    /**
     * Mutated only from handler messages and registerApi; the concurrent map lets other threads
     * read it while the handler thread updates it.
     */
    public final Map<ApiKey<?>, ApiConnection<?>> clients;
    public final Context context;
    public final Handler handler;
    public final GoogleApiAvailability availability;
    public final ErrorCodeCache availabilityHelper;
    /**
     * Delay for the per-key message 12 idle check; message 1 sets it to 10000 or 300000 ms, and
     * message 6 may raise it to 300000.
     */
    public long reconnectDelayMs;
    /**
     * How long a paused connection may stay paused before message 11 fails its queued calls, 120 s
     * by default.
     */
    public long connectionTimeoutMs;
    /**
     * Delay before a paused connection is retried with message 9, 5 s by default.
     */
    public long disconnectDelayMs;


    /**
     * Wires the handler to this callback on the given looper, so every numbered message below runs
     * on that looper's thread.
     */
    public GoogleApiManager(Context con, Looper loop, GoogleApiAvailability apm) {
        reconnectDelayMs = 10000L;
        connectionTimeoutMs = 120000L;
        disconnectDelayMs = 5000L;
        AtomicInteger atomicinteger = new AtomicInteger(1);
        sequenceCounter = new AtomicInteger(0);
        // Initial capacity 5, default load factor, concurrency level 1.
        clients = new ConcurrentHashMap<>(5, 0.75F, 1);
        sessionKeys = new ArraySet(0);
        pendingRemovalKeys = new ArraySet(0);
        context = con;
        handler = new HandlerWrapper(loop, this);
        availability = apm;
        availabilityHelper = new ErrorCodeCache(apm);
        // Defers foreground-observer registration (case 6) to the handler thread instead of doing
        // it in the constructor.
        handler.sendMessage(handler.obtainMessage(6));
    }



    /**
     * Builds the singleton on first use with its own HandlerThread and the application context, so
     * the long-lived instance holds no reference to the caller's component context.
     */
    public static GoogleApiManager getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                // The second argument is the thread priority handed to HandlerThread.
                HandlerThread handlerthread = new HandlerThread("GoogleApiHandler", 9);
                handlerthread.start();
                Looper looper = handlerthread.getLooper();
                GoogleApiAvailability availability = GoogleApiAvailability.instance;
                instance = new GoogleApiManager(context.getApplicationContext(), looper, availability);
            }
            return instance;
        }

    }

    /**
     * Dispatches each message code to its bookkeeping step; unknown codes are logged and return
     * false, and every handled code returns true.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            default:
                Log.w("GoogleApiManager", new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
                return false;

            // The Boolean payload picks the idle-check delay: true gives 10000 ms and false gives
            // 300000 ms. All pending checks are then rescheduled with the new delay, for example
            // three registered keys get three fresh message 12s.
            case 1: // '\001'
                long l;
                if (((Boolean) message.obj).booleanValue())
                    l = 10000L;
                else
                    l = 300000L;
                reconnectDelayMs = l;
                // Drops every queued idle check first, so each key ends up with exactly one check
                // at the new delay.
                handler.removeMessages(12);
                Iterator<ApiKey<?>> iterator = clients.keySet().iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    ApiKey<?> apiKey = iterator.next();
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), reconnectDelayMs);
                } while (true);
                break;

            // Periodic idle check: maybeReconnect(true) disconnects an idle connected client or,
            // if work is still tracked, reschedules itself.
            case 12: // '\f'
                if (clients.containsKey(message.obj))
                    (clients.get(message.obj)).maybeReconnect(true);
                break;

            // Answers a ResultAggregator for each key. A connected client reports SUCCESS with its
            // address. A stored failure is reported as is. Otherwise the aggregator is parked in
            // the connection's callbacks and a connect starts, so notifyCallbacks answers it
            // later.
            case 2: // '\002'
                ResultAggregator connectionresult = (ResultAggregator) message.obj;
                Iterator<ApiKey<?>> iterator1 = connectionresult.results.keySet().iterator();
                while (iterator1.hasNext()) {
                    ApiKey<?> apiKey1 = iterator1.next();
                    ApiConnection<?> connection = clients.get(apiKey1);
                    if (connection == null) {
                        // An unregistered key is recorded with code 13, and the loop stops at this
                        // key.
                        connectionresult.recordResult(apiKey1, new ApiMessage(13, null, null), null);
                        break;
                    }
                    if (((Connection) (connection.client)).isConnected()) {
                        connectionresult.recordResult(apiKey1, ApiMessage.SUCCESS, ((Connection) (connection.client)).getConnectedAddress());
                    } else {
                        ParcelWriter.checkHandlerThread(handler);
                        if (connection.lastResult != null) {
                            ParcelWriter.checkHandlerThread(handler);
                            connectionresult.recordResult(apiKey1, ((ApiMessage) (connection.lastResult)), null);
                        } else {
                            ParcelWriter.checkHandlerThread(handler);
                            // Parking must come before connect, because a synchronous failure
                            // inside connect calls notifyCallbacks and would otherwise miss this
                            // aggregator.
                            connection.callbacks.add(connectionresult);
                            connection.connect();
                        }
                    }
                }
                break;

            // Three codes share one path: register the API on demand, then queue or run the
            // wrapped call.
            case 4: // '\004'
            case 8: // '\b'
            case 13: // '\r'
                CallWrapper callWrapper = (CallWrapper) message.obj;
                ApiConnection<?> connection = clients.get(callWrapper.resultHolder.key);
                if (connection == null) {
                    registerApi(callWrapper.resultHolder);
                    connection = clients.get(callWrapper.resultHolder.key);
                }
                // For a client that requires sign-in, a call built under another sequence value is
                // rejected. For example, counter 2 and requestCode 1 fail the call with
                // signOutStatus and release the connection.
                if (connection.isClientReady() && sequenceCounter.get() != callWrapper.requestCode) {
                    callWrapper.apiMethod.onFailure(signOutStatus);
                    connection.release();
                } else {
                    connection.enqueueCall(callWrapper.apiMethod);
                }
                break;

            // Forgets any stored failure on every connection and reconnects each; the for-update
            // runs connect after clearLastResult for each element.
            case 3: // '\003'
                ApiConnection<?> connection5;
                for (Iterator<ApiConnection<?>> iterator2 = clients.values().iterator(); iterator2.hasNext(); connection5.connect()) {
                    connection5 = iterator2.next();
                    connection5.clearLastResult();
                }

                break;

            case 7: // '\007'
                registerApi((RegisterRequest) message.obj);
                break;

            // arg1 carries a clientId and obj the ApiMessage whose resolution was canceled. The
            // connection is found by linear scan because clients is keyed by ApiKey.
            case 5: // '\005'
                int i = message.arg1;
                ApiMessage result = (ApiMessage) message.obj;
                ApiConnection<?> connection1 = null;
                Iterator<ApiConnection<?>> iterator3 = clients.values().iterator();
                do {
                    if (!iterator3.hasNext())
                        break;
                    ApiConnection<?> connection6 = iterator3.next();
                    if (connection6.clientId == i) {
                        connection1 = connection6;
                        break;
                    }
                } while (true);
                if (connection1 != null) {
                    String errorString = availability.getErrorString(result.errorCode);
                    String s1 = result.detail;
                    StringBuilder stringbuilder = new StringBuilder(Helpers.lengthOffset(s1, Helpers.lengthOffset(errorString, 69)));
                    stringbuilder.append("Error resolution was canceled by the user, original error message: ").append(errorString).append(": ").append(s1);
                    // Fails all queued calls with code 17, combining the availability error string
                    // for the code and the result's detail.
                    connection1.failPendingCalls(new Status(17, stringbuilder.toString()));
                } else {
                    StringBuilder stringbuilder1 = new StringBuilder(76);
                    stringbuilder1.append("Could not find API instance ").append(i).append(" while trying to fail enqueued calls.");
                    // An unknown clientId is logged with a stack trace and nothing is failed.
                    Log.wtf("GoogleApiManager", stringbuilder1.toString(), new Exception());
                }
                break;

            // Runs once from the constructor. It registers a HandlerListener with the process-wide
            // ForegroundObserver and seeds its background flag from the process importance when no
            // activity has been seen yet.
            case 6: // '\006'
                if (context.getApplicationContext() instanceof Application) {
                    ForegroundObserver.register((Application) context.getApplicationContext());
                    ForegroundObserver foregroundobserver = ForegroundObserver.instance;
                    HandlerListener foregroundregister = new HandlerListener(this);
                    foregroundobserver.addListener(foregroundregister);
                    ForegroundObserver foregroundobserver1 = ForegroundObserver.instance;
                    // getAndSet makes only the first caller seed the flag; an importance above 100
                    // marks the process as in background.
                    if (!foregroundobserver1.hasSeenActivity.get()) {
                        int j = Build.VERSION.SDK_INT;
                        ActivityManager.RunningAppProcessInfo runningappprocessinfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningappprocessinfo);
                        if (!foregroundobserver1.hasSeenActivity.getAndSet(true) && runningappprocessinfo.importance > 100)
                            foregroundobserver1.inBackground.set(true);
                    }
                    // When not in background the idle-check delay becomes 300000 ms; otherwise the
                    // 10000 ms default stays.
                    if (!foregroundobserver1.inBackground.get())
                        reconnectDelayMs = 300000L;
                }
                break;

            // Resume attempt scheduled by pause or onConnectionFailed; it reconnects only if the
            // connection is still paused.
            case 9: // '\t'
                if (clients.containsKey(message.obj)) {
                    ApiConnection<?> connection2 = (clients.get(message.obj));
                    ParcelWriter.checkHandlerThread(handler);
                    if (connection2.paused)
                        connection2.connect();
                }
                break;

            // Releases every connection that registerApi marked, then empties the set so each is
            // released once.
            case 10: // '\n'
                ApiKey<?> apiKey5;
                for (Iterator<ApiKey<?>> iterator4 = pendingRemovalKeys.iterator(); iterator4.hasNext(); (clients.remove(apiKey5)).release())
                    apiKey5 = iterator4.next();

                pendingRemovalKeys.clear();
                break;

            // Pause timeout: if still paused after connectionTimeoutMs, the delayed resume is
            // cancelled, queued calls fail with code 8 and the client disconnects.
            case 11: // '\013'
                if (clients.containsKey(message.obj)) {
                    final ApiConnection<?> connection3 = (ApiConnection<?>) clients.get(message.obj);
                    ParcelWriter.checkHandlerThread(handler);
                    if (connection3.paused) {
                        connection3.cancelTimeouts();
                        Status status;
                        // The status text depends on whether checkMinApkVersion returns 18.
                        if (availability.checkMinApkVersion(context, 12451000) == 18)
                            status = new Status(8, "Connection timed out while waiting for Google Play services update to complete.");
                        else
                            status = new Status(8, "API failed to connect while resuming due to an unknown error.");
                        connection3.failPendingCalls(status);
                        ((Connection) (connection3.client)).disconnect();
                    }
                }
                break;

            // Completes the holder's task with false for an unknown key, otherwise with whether
            // maybeReconnect(false) actually disconnected.
            case 14: // '\016'
                TaskHolder taskholder = (TaskHolder) message.obj;
                ApiKey<?> apiKey = taskholder.task;
                boolean flag;
                if (!clients.containsKey(apiKey)) {
                    taskholder.listener.task.setResult(Boolean.valueOf(false));
                } else {
                    flag = ((clients.get(apiKey)).maybeReconnect(false));
                    taskholder.listener.task.setResult(Boolean.valueOf(flag));
                }
                break;

            // A feature wait fired while the key is still pending: connect a disconnected client
            // or retry the queue on a connected one; paused connections are left alone.
            case 15: // '\017'
                FeatureKey featurekey = (FeatureKey) message.obj;
                if (clients.containsKey(featurekey.apiKey)) {
                    final ApiConnection<?> connection4 = clients.get(featurekey.apiKey);
                    if (connection4.pendingKeys.contains(featurekey) && !connection4.paused)
                        if (!((Connection) (connection4.client)).isConnected())
                            connection4.connect();
                        else
                            connection4.flushQueue();
                }
                break;

            // Ends a feature wait. Only the first removal of the key proceeds, so a duplicate
            // message does nothing.
            case 16: // '\020'
                FeatureKey featurekey1 = (FeatureKey) message.obj;
                if (clients.containsKey(featurekey1.apiKey)) {
                    final ApiConnection<?> featureConnection = clients.get(featurekey1.apiKey);
                    if (featureConnection.pendingKeys.remove(featurekey1)) {
                        // Cancels any remaining 15 or 16 messages for this key, since the wait is
                        // over.
                        handler.removeMessages(15, featurekey1);
                        handler.removeMessages(16, featurekey1);
                        Feature feature = featurekey1.feature;
                        ArrayList arraylist = new ArrayList(featureConnection.pendingCalls.size());
                        ApiMethod pendingMethod;
                        // Collects the matching calls first and removes them in a second loop,
                        // because removing from pendingCalls while iterating it would break the
                        // iterator.
                        for (Iterator<ApiMethod> iterator5 = featureConnection.pendingCalls.iterator(); iterator5.hasNext(); )
                            if ((pendingMethod = iterator5.next()) instanceof FeatureApiMethod) {
                                Feature[] required = ((FeatureApiMethod) pendingMethod).getFeatures(featureConnection);
                                if (required != null && Arrays.asList(required).contains(feature))
                                    arraylist.add(pendingMethod);
                            }

                        // Each collected call is removed from the queue and its task fails with a
                        // FeatureRequest for the missing feature.
                        int k = 0;
                        for (int k1 = arraylist.size(); k < k1; k++) {
                            ApiMethod method = (ApiMethod) arraylist.get(k);
                            featureConnection.pendingCalls.remove(method);
                            ((TaskApiMethod) method).completionSource.task.trySetError(new FeatureRequest(feature));
                        }

                    }
                }
                break;
        }
        return true;
    }

    /**
     * Creates the connection for a key on first registration and reuses it afterwards. Every call
     * then triggers connect, which does nothing if the client is already connected or connecting.
     */
    public final void registerApi(RegisterRequest<?> manager) {
        ApiKey<?> resource = manager.key;
        ApiConnection<?> connection = clients.get(resource);
        if (connection == null) {
            connection = new ApiConnection<>(manager);
            clients.put(resource, connection);
        }
        // Keys of clients that require sign-in are marked for release by message 10.
        if (connection.isClientReady())
            pendingRemovalKeys.add(resource);
        connection.connect();
    }

    /**
     * Per-API state owned by the handler thread: the client, its queue of calls waiting for a
     * connection, aggregators waiting for a connect result, a pause flag and the last failure.
     * Most methods check that they run on the handler thread.
     */
    public final class ApiConnection<O extends ApiDefinition.ApiOptions> implements ConnectionCallbacks, OnConnectionFailedListener, SubListener {


        public final ApiDefinition.BaseClient boundClient;
        /**
         * FeatureKeys this connection is waiting on; cases 15 and 16 consult and remove them.
         */
        public final List<FeatureKey> pendingKeys = new ArrayList<>();
        /**
         * FIFO of calls not yet run; flushQueue replays it in order after a connect.
         */
        public final Queue<ApiMethod> pendingCalls = new LinkedList<>();
        /**
         * Aggregators waiting for the next connect result; notifyCallbacks answers each one once
         * and clears the set.
         */
        public final Set<ResultAggregator> callbacks = new HashSet<>();
        public final Map<TaggedKey<?>, EmptyHolder> subClients = new HashMap<>();
        public final ResultTracker lifecycle;
        public final int clientId;
        public final ClientHost signInCoordinator;
        public final ApiKey<O> apiKey;
        public final ApiDefinition.Client client;
        /**
         * Set while a suspended or failed connection waits for the delayed resume (message 9) or
         * the timeout (message 11); cancelTimeouts clears it.
         */
        public boolean paused;
        /**
         * Failure kept only when it arrived with no queued calls; enqueueCall may replay it, and
         * connect-result requests report it directly.
         */
        public ApiMessage lastResult;

        /**
         * Builds the client on the manager's looper with this object as both connection and
         * failure listener, so its callbacks land in onConnected, onConnectionSuspended and
         * onConnectionFailed.
         */
        public ApiConnection(RegisterRequest<O> registermanager) {
            lastResult = null;
            Looper looper = handler.getLooper();
            ClientSettings signInOptions = registermanager.getApiOptions().getClientSettings();
            ApiDefinition internalapioptions = registermanager.definition;
            // Requires the definition to carry a simpleClientBuilder; otherwise checkState fails
            // with the given message.
            ParcelWriter.checkState(internalapioptions.simpleClientBuilder != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            this.client = internalapioptions.simpleClientBuilder.build(registermanager.options, looper, signInOptions, registermanager.sessionId, this, this);
            // An UnsupportedGmsClient is told the service is ready at once and gets no
            // boundClient.
            if (this.client instanceof UnsupportedGmsClient) {
                ((UnsupportedGmsClient) this.client).onServiceReady();
                this.boundClient = null;
            } else
                this.boundClient = this.client;
            apiKey = registermanager.key;
            lifecycle = new ResultTracker();
            clientId = registermanager.clientId;
            // A sign-in coordinator exists only for clients that require sign-in; connect relies
            // on it being non-null in that case.
            if (this.client.requiresSignIn())
                signInCoordinator = new ClientHost(context, handler, registermanager.getApiOptions().getClientSettings());
            else
                signInCoordinator = null;
        }

        /**
         * Starts a connection unless one is up or in progress. A nonzero availability code goes
         * straight to onConnectionFailed instead of connecting.
         */
        public final void connect() {
            ParcelWriter.checkHandlerThread(handler);
            if (!((Connection) client).isConnected() && !((Connection) client).isConnecting()) {
                int i = availabilityHelper.getErrorCode(context, client);
                if (i == 0) {
                    SignInCallbacks connection = new SignInCallbacks(this.client, apiKey);
                    if (this.client.requiresSignIn()) {
                        ClientHost coordinator = signInCoordinator;
                        if (coordinator.connection != null)
                            ((Connection) coordinator.connection).disconnect();
                        // Each attempt replaces the previous sign-in connection and tags the
                        // settings with the coordinator's identity hash.
                        coordinator.settings.clientId = System.identityHashCode(coordinator);
                        coordinator.connection = (ConnectionHandle) coordinator.signInBuilder.build(coordinator.context, coordinator.handler.getLooper(), coordinator.settings, coordinator.settings.getSignInOptions(), coordinator, coordinator);
                        coordinator.clientKey = connection;
                        // With no scopes, CallbackRunnable is posted instead of starting the
                        // sign-in flow; with scopes, sign-in starts before the main client
                        // connects.
                        if (coordinator.scopes == null || coordinator.scopes.isEmpty())
                            coordinator.handler.post(new CallbackRunnable(coordinator));
                        else
                            ((SignInClient) coordinator.connection).startSignIn();
                    }
                    ((Connection) client).startConnect(connection);
                } else
                    onConnectionFailed(new ApiMessage(i, null, null));
            }
        }

        /**
         * Handles a failed connect. It drops the sign-in connection, the stored failure and the
         * cached availability codes, answers waiting aggregators, then decides the fate of queued
         * calls.
         */
        @Override
        public final void onConnectionFailed(ApiMessage connectionresult) {
            ParcelWriter.checkHandlerThread(handler);
            if (signInCoordinator != null && signInCoordinator.connection != null)
                ((Connection) (signInCoordinator.connection)).disconnect();
            clearLastResult();
            availabilityHelper.errorCodes.clear();
            notifyCallbacks(connectionresult);
            // Code 4 fails every queued call as not signed in; with nothing queued, the failure is
            // only remembered in lastResult.
            if (connectionresult.errorCode == 4)
                failPendingCalls(notSignedInStatus);
            else if (pendingCalls.isEmpty())
                lastResult = connectionresult;
            else {
                // The result of this call is not used; resolution is left to tryResolveError.
                onSignInError(connectionresult);
                int i = clientId;
                if (!availability.tryResolveError(context, connectionresult, i)) {
                    // If the error is not resolved, code 18 pauses the connection so message 9
                    // retries it after disconnectDelayMs. Any other code fails the queue with code
                    // 17 naming the API.
                    if (connectionresult.errorCode == 18)
                        paused = true;
                    if (paused) {
                        handler.sendMessageDelayed(Message.obtain(handler, 9, apiKey), disconnectDelayMs);
                    } else {
                        String apiName = apiKey.client.name;
                        Status status = new Status(17, Helpers.concat(Helpers.lengthOffset(apiName, 38), "API: ", apiName, " is not available on this device."));
                        failPendingCalls(status);
                    }
                }
            }
        }

        public final boolean onSignInError(ApiMessage connectionresult) {
            synchronized (instanceLock) {
                return false;
            }
        }

        /**
         * Returns the first requested feature that the connected service lacks or offers at a
         * lower version, else null. For example, available {name "a", version 2} and requested
         * {"a", version 3} returns that "a" feature.
         */
        public final Feature findMissingFeature(Feature[] features) {
            if (features != null && features.length != 0) {
                FeatureBundle featureBundle = ((Connection) client).featureBundle;
                Feature[] available;
                if (featureBundle == null)
                    available = null;
                else
                    available = featureBundle.features;
                // No feature bundle is treated as an empty list, so any non-empty request then
                // returns its first feature.
                if (available == null)
                    available = new Feature[0];
                Map versions = new ArrayMap<>(available.length);
                int length = available.length;
                for (int i = 0; i < length; i++) {
                    Feature feature = available[i];
                    versions.put(feature.name, feature.getVersion());
                }
                for (Feature feature : features) {
                    if (!versions.containsKey(feature.name) || (Long) versions.get(feature.name) < feature.getVersion())
                        return feature;
                }
            }
            return null;
        }

        /**
         * Runs the call now if the client is connected, queuing it when dispatch declines.
         * Otherwise it queues the call and either replays a stored resolvable failure or starts a
         * connect.
         */
        public final void enqueueCall(ApiMethod apiMethod) {
            ParcelWriter.checkHandlerThread(handler);
            if (((Connection) client).isConnected()) {
                if (dispatchCall(apiMethod)) {
                    scheduleHeartbeat();
                    return;
                }
                pendingCalls.add(apiMethod);
                return;
            }
            pendingCalls.add(apiMethod);
            // A stored failure is replayed only if it has a nonzero code and a pendingIntent;
            // otherwise a fresh connect is tried.
            if (lastResult != null && lastResult.errorCode != 0 && lastResult.pendingIntent != null)
                onConnectionFailed(lastResult);
            else connect();
        }

        /**
         * Completes every queued call's task with the given status and empties the queue. Every
         * queued entry is cast to TaskApiMethod.
         */
        public final void failPendingCalls(Status status) {
            ParcelWriter.checkHandlerThread(handler);
            TaskApiMethod method;
            for (Iterator iterable = pendingCalls.iterator(); iterable.hasNext(); method.completionSource.task.trySetError(new StatusResultHolder(status)))
                method = (TaskApiMethod) iterable.next();

            pendingCalls.clear();
        }

        /**
         * Disconnects a connected client only when it has no sub-clients and the tracker holds no
         * pending results or listeners, returning true in that case. With flag set, a busy client
         * gets another idle check scheduled.
         */
        public final boolean maybeReconnect(boolean flag) {
            ParcelWriter.checkHandlerThread(handler);
            if (((Connection) client).isConnected() && subClients.size() == 0) {
                ResultTracker tracker = lifecycle;
                if (!(tracker.pendingResults.isEmpty()) || !(tracker.pendingListeners.isEmpty())) {
                    if (flag)
                        scheduleHeartbeat();
                    return false;
                }
                ((Connection) client).disconnect();
                return true;
            } else {
                return false;
            }
        }

        public final void clearLastResult() {
            ParcelWriter.checkHandlerThread(handler);
            lastResult = null;
        }

        /**
         * Only acts while paused: drops both pending resume and timeout messages for this key and
         * clears the flag.
         */
        public final void cancelTimeouts() {
            if (paused) {
                handler.removeMessages(11, apiKey);
                handler.removeMessages(9, apiKey);
                paused = false;
            }
        }

        /**
         * Replaces any earlier idle check for this key, so at most one message 12 per key is
         * pending.
         */
        public final void scheduleHeartbeat() {
            handler.removeMessages(12, apiKey);
            handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), reconnectDelayMs);
        }

        /**
         * Runs on the handler thread after a connect. It clears the stored failure, reports
         * SUCCESS to waiting aggregators, ends any pause, then runs the queue and starts idle
         * checks.
         */
        public final void reset() {
            clearLastResult();
            notifyCallbacks(ApiMessage.SUCCESS);
            cancelTimeouts();
            for (Iterator iterator = subClients.values().iterator(); iterator.hasNext(); ) {
                EmptyHolder holder = (EmptyHolder) iterator.next();
                throw null;
            }

            flushQueue();
            scheduleHeartbeat();
        }

        /**
         * Each waiting aggregator receives this result once; the connected address is attached
         * only for SUCCESS.
         */
        public final void notifyCallbacks(ApiMessage connectionresult) {
            for (Iterator iterator1 = callbacks.iterator(); iterator1.hasNext(); ) {
                ResultAggregator connectionresult1 = (ResultAggregator) iterator1.next();
                String s = null;
                if (ParcelWriter.isEqual(connectionresult, ApiMessage.SUCCESS))
                    s = ((Connection) (client)).getConnectedAddress();
                connectionresult1.recordResult(apiKey, connectionresult, s);
            }

            callbacks.clear();
        }

        /**
         * Registers the call with the tracker, then executes it. Only a DeadObjectException
         * reaches the lines after the try, which suspend and then disconnect the client.
         */
        public final void runCall(ApiMethod apiMethod) {
            apiMethod.notifyTracker(lifecycle, isClientReady());
            try {
                apiMethod.execute(this);
                return;
            } catch (DeadObjectException deadobjectexception) {
                onConnectionSuspended(1);
            }
            ((Connection) (client)).disconnect();
        }

        /**
         * Plain calls always run and return true. A FeatureApiMethod runs only if
         * findMissingFeature returns null; otherwise its task fails with a FeatureRequest and
         * false is returned.
         */
        public final boolean dispatchCall(ApiMethod apiMethod) {
            if (!(apiMethod instanceof FeatureApiMethod)) {
                runCall(apiMethod);
                return true;
            }
            FeatureApiMethod featureMethod = (FeatureApiMethod) apiMethod;
            Feature feature = findMissingFeature(featureMethod.getFeatures(this));
            if (feature == null) {
                runCall(apiMethod);
                return true;
            }
            Object obj = subClients.get(((ListenerRemoval) featureMethod).key);
            if (obj != null)
                throw null;
            ((TaskApiMethod) featureMethod).completionSource.task.trySetError(new FeatureRequest(feature));
            return false;
        }

        /**
         * Reports whether the client requires sign-in; case 4 and registerApi use it to pick the
         * sign-in rules.
         */
        public final boolean isClientReady() {
            return client.requiresSignIn();
        }

        /**
         * Pauses directly on the handler thread, or posts the work there from any other thread.
         */
        @Override
        public final void onConnectionSuspended(int i) {
            if (Looper.myLooper() == handler.getLooper())
                pause();
            else
                handler.post(new CallbackRunnable2(this));
        }

        /**
         * Marks the connection paused and fails the tracker's work. It then schedules a resume
         * after disconnectDelayMs and a give-up after connectionTimeoutMs, 5 s and 120 s by
         * default.
         */
        public final void pause() {
            clearLastResult();
            paused = true;
            lifecycle.failAll();
            handler.sendMessageDelayed(Message.obtain(handler, 9, apiKey), disconnectDelayMs);
            handler.sendMessageDelayed(Message.obtain(handler, 11, apiKey), connectionTimeoutMs);
            availabilityHelper.errorCodes.clear();
        }

        /**
         * Iterates a copy so dispatched calls can be removed from pendingCalls. It stops if the
         * client disconnects midway, and declined calls stay queued.
         */
        public final void flushQueue() {
            ArrayList arraylist = new ArrayList(pendingCalls);
            int i = 0;
            for (int j = arraylist.size(); i < j; i++) {
                ApiMethod apiMethod = (ApiMethod) arraylist.get(i);
                if (!((Connection) client).isConnected())
                    break;
                if (dispatchCall(apiMethod))
                    pendingCalls.remove(apiMethod);
            }

        }

        /**
         * Tears down a connection: queued calls fail with signOutStatus, tracked work is
         * cancelled, listener removals are queued for each sub-client, and waiting aggregators get
         * code 4.
         */
        public final void release() {
            ParcelWriter.checkHandlerThread(handler);
            failPendingCalls(GoogleApiManager.signOutStatus);
            lifecycle.cancelAll();
            // The keys are copied into an array before looping, so enqueueCall runs over a
            // snapshot rather than the live key set.
            TaggedKey[] keys = (TaggedKey[]) subClients.keySet().toArray(new TaggedKey[subClients.size()]);
            for (TaggedKey key : keys)
                enqueueCall(new ListenerRemoval(key, new TaskCompletionSource<>()));
            notifyCallbacks(new ApiMessage(4, null, null));
            // A still-connected client gets a CallbackHolder built from this connection.
            if (((Connection) client).isConnected()) {
                CallbackHolder callbackHolder = new CallbackHolder(this);
                ((Connection) client).setCallbackHolder(callbackHolder);
            }

        }

        /**
         * Calls reset on the handler thread, or hands off through a posted ExecuteRunnable from
         * other threads.
         */
        @Override
        public final void onConnected(Bundle bundle) {
            if (Looper.myLooper() == handler.getLooper())
                reset();
            else
                handler.post(new ExecuteRunnable(this));
        }
    }

    /**
     * Connect-progress and sign-in callbacks for one client and key. Connect results are posted to
     * the handler, and sign-in failures are routed into that key's ApiConnection.
     */
    final class SignInCallbacks implements Marker, Connection.ProgressCallbacks {

        public final ApiDefinition.Client client;
        public final ApiKey<?> apiKey;
        /**
         * The account and scopes from sign-in, stored until they can be passed to the client.
         */
        public AccountAccessor signInResult = null;
        public Set<Scope> signInScopes = null;
        /**
         * Gates forwarding in onSignInSuccess: the result is stored either way but reaches the
         * client only while this is true.
         */
        public boolean ready = false;


        public SignInCallbacks(ApiDefinition.Client client, ApiKey<?> apiKey) {
            super();
            this.client = client;
            this.apiKey = apiKey;
        }
        /**
         * Wraps the result in a Filter posted to the handler, so it is handled on the handler
         * thread.
         */
        @Override
        public final void postResult(ApiMessage connectionresult) {
            handler.post(new Filter(this, connectionresult));
        }

        /**
         * A null account or scope set is treated as a sign-in failure with code 4.
         */
        public final void onSignInSuccess(AccountAccessor iAccountAccessor, Set<Scope> set) {
            if (iAccountAccessor == null || set == null) {
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                onSignInFailed(new ApiMessage(4, null, null));
                return;
            }
            signInResult = iAccountAccessor;
            signInScopes = set;
            if (ready && signInResult != null) {
               ((Connection) (client)).onSignInSuccess(signInResult, signInScopes);
            }
        }

        /**
         * Looks up the key's connection, disconnects its client and then runs the normal
         * connect-failure path.
         */
        public final void onSignInFailed(ApiMessage connectionresult) {
            GoogleApiManager.ApiConnection<?> connectionclientinfo = (GoogleApiManager.ApiConnection<?>) clients.get(apiKey);
            ParcelWriter.checkHandlerThread(handler);
            ((Connection) (connectionclientinfo.client)).disconnect();
            connectionclientinfo.onConnectionFailed(connectionresult);
        }
    }

    /**
     * Pairs an ApiKey with a Feature as the payload of messages 15 and 16 and the entries of
     * pendingKeys.
     */
    private static final class FeatureKey {

        public Feature feature;
        public ApiKey<?> apiKey;

        /**
         * Hashes both fields together, consistent with equals.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{apiKey, feature});
        }

        /**
         * Two keys are equal when both the API key and the feature match; pendingKeys.contains and
         * remove rely on this.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj != null && (obj instanceof FeatureKey)) {
                FeatureKey other = (FeatureKey) obj;
                if (ParcelWriter.isEqual(apiKey, other.apiKey) && ParcelWriter.isEqual(feature, other.feature))
                    return true;
            }
            return false;
        }

        @Override
        public final String toString() {
            ToStringHelper helper = ParcelWriter.toStringHelper(this);
            helper.addField("key", apiKey);
            helper.addField("feature", feature);
            return helper.toString();
        }
    }


}
