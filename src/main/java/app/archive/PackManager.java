package app.archive;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import ipc.Logger;
import ipc.TypedMarker;

/**
 * The download sessions by id: each has the index (version) of its pack and the pack's state.
 * The download service's bundles update them: "session_id", "pack_name", "status",
 * "pack_version", "total_bytes_to_download".
 */
public final class PackManager {
    public static final Logger LOGGER = new Logger("ExtractorSessionStoreView");

    public final AssetPackStorage storage;
    public final TypedMarker<DownloadServiceApi> downloadService;
    public final SpeedEstimator speedEstimator;
    public final TypedMarker<Executor> executorRef;
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final Set<String> pendingCancels = new HashSet<>();

    public PackManager(AssetPackStorage storage, TypedMarker<DownloadServiceApi> downloadService,
            SpeedEstimator speedEstimator, TypedMarker<Executor> executorRef) {
        this.storage = storage;
        this.downloadService = downloadService;
        this.speedEstimator = speedEstimator;
        this.executorRef = executorRef;
    }

    public synchronized SessionState findSession(int sessionId) {
        SessionState session = sessions.get(sessionId);
        if (session == null) {
            throw new AssetPackException(String.format("Could not find session %d.", sessionId), sessionId);
        }
        return session;
    }

    /** The sessions of the named packs. */
    public synchronized Map<String, SessionState> getSessionStates(List<String> packNames) {
        Map<String, SessionState> found = new HashMap<>();
        for (SessionState session : sessions.values()) {
            if (packNames.contains(session.state.packName)) {
                found.put(session.state.packName, session);
            }
        }
        return found;
    }

    /** The status of each named pack (8, not installed, where it has no session). */
    public synchronized Map<String, Integer> processPacks(List<String> packNames) {
        Map<String, SessionState> found = getSessionStates(packNames);
        Map<String, Integer> statuses = new HashMap<>();
        for (String packName : packNames) {
            SessionState session = found.get(packName);
            statuses.put(packName, session == null ? 8 : session.state.status);
        }
        return statuses;
    }

    /** Takes a session's update; true where it changed what was known. */
    public synchronized boolean processBundle(Bundle bundle) {
        int sessionId = bundle.getInt("session_id");
        SessionState known = sessions.get(sessionId);
        int status = bundle.getInt("status");
        if (known != null && known.state.status == status) {
            return false;
        }
        sessions.put(sessionId, new SessionState(sessionId, bundle.getInt("pack_version"),
                new PackState(bundle.getString("pack_name"), bundle.getLong("total_bytes_to_download"), status)));
        return true;
    }

    /** The packs of a session's update, with their statuses. */
    public synchronized List<AssetPackInfo> getPackInfo(Bundle bundle) {
        List<AssetPackInfo> packs = new ArrayList<>();
        for (SessionState session : sessions.values()) {
            if (session.sessionId == bundle.getInt("session_id")) {
                packs.add(new AssetPackInfo(session.state.status, session.state.packName));
            }
        }
        return packs;
    }

    /** An update worth taking: it names a session. */
    public boolean isValid(Bundle extras) {
        return extras != null && extras.containsKey("session_id");
    }

    /** An update that starts work: a session that was not known yet. */
    public synchronized boolean shouldStart(Bundle extras) {
        return isValid(extras) && !sessions.containsKey(extras.getInt("session_id"));
    }
}
