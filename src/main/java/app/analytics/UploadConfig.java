package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The upload side's store, by app: its app instance id, consent, user properties, conditional
 * user properties and the events waiting for upload. It is kept in memory.
 */
public final class UploadConfig extends UploadComponent {
    public final Map<String, String> appInstanceIds = new ConcurrentHashMap<>();
    public final Map<String, String> consent = new ConcurrentHashMap<>();
    public final Map<String, Map<String, DeviceInfo>> userProperties = new ConcurrentHashMap<>();
    public final Map<String, List<SessionInfo>> conditionalProperties = new ConcurrentHashMap<>();
    public final List<OriginInfo> events = new ArrayList<>();
    public long minTime;

    public UploadConfig(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final String getAppInstanceId(String appId) {
        return appId == null ? null : appInstanceIds.get(appId);
    }

    /** Events older than the retention are dropped from now on: the oldest kept time is now. */
    public final void updateMinTime() {
        minTime = session.component.clock.currentTimeMillis();
    }

    public final Map<String, DeviceInfo> propertiesOf(String appId) {
        return userProperties.computeIfAbsent(appId, key -> new ConcurrentHashMap<>());
    }

    /** The user properties of the app, of one origin (null: any), with the name's prefix. */
    public final List<DeviceInfo> readValue(String appId, String origin, String prefix) {
        List<DeviceInfo> result = new ArrayList<>();
        for (DeviceInfo property : propertiesOf(appId).values()) {
            if ((origin == null || origin.equals(property.origin)) && (prefix == null || property.name.startsWith(prefix))) {
                result.add(property);
            }
        }
        return result;
    }

    /** The conditional user properties of the app, of one origin (null: any), with the name's prefix. */
    public final List<SessionInfo> handleConditionalProperty(String appId, String origin, String prefix) {
        List<SessionInfo> result = new ArrayList<>();
        List<SessionInfo> stored = conditionalProperties.get(appId);
        if (stored != null) {
            for (SessionInfo property : stored) {
                String name = property.deviceInfo == null ? null : property.deviceInfo.name;
                if ((origin == null || origin.equals(property.origin)) && (prefix == null || name != null && name.startsWith(prefix))) {
                    result.add(property);
                }
            }
        }
        return result;
    }

    public final List<SessionInfo> resolveConfig(String appId, String origin, String prefix) {
        return handleConditionalProperty(appId, origin, prefix);
    }
}
