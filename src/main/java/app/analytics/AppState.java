/*
 * Holds one app's mutable state, keyed by a fixed appId and tied to a MeasurementManager. Every
 * accessor first runs the manager config's checkThread, and each setter compares the old and new
 * value before assigning, ORing any difference into the public changed flag. Nothing here ever
 * sets that flag back to false, so once any setter sees a difference it stays true. Three string
 * setters (subtitle, description, label) store an empty string as null. setItems keeps its own
 * copy of the list, and nextSequence wraps the sequence number back to 0 past Integer.MAX_VALUE.
 */
package app.analytics;

import android.text.TextUtils;

import util.Checks;

import java.util.ArrayList;
import java.util.List;

public final class AppState {

    /**
     * Supplies both the config used for the thread check in every accessor and the logger used by
     * nextSequence.
     */
    public final MeasurementManager store;
    public final String appId;
    // Set whenever a setter actually changes a value.
    public boolean changed;
    /**
     * These fields are public, so a direct write skips both the thread check and the changed flag.
     * lastUpdated, offset, retryCount, sequenceCheckpoint, flags and priority have no accessors
     * here at all and are reached only through the fields.
     */
    public boolean visible;
    public String name;
    public String subtitle;
    public String label;
    public String description;
    public long sequenceNumber;
    public boolean enabled;
    public String path;
    public String mimeType;
    public String key;
    public Boolean pinned;
    public long lastUpdated;
    public String host;
    public long versionCode;
    public long offset;
    public String source;
    public List<String> items;
    public long retryCount;
	public long sequenceCheckpoint;
    public long timestamp;
	public long maxSize;
    public long version;
    public long createdAt;
    public long flags;
	public long limit;
    public long size;
    public long index;
	public boolean locked;
    public long expiresAt;
	public long priority;

    /**
     * Negative values are rejected by checkArgument, which runs before the thread check.
     */
    public final void setSequenceNumber(long sequenceNumber) {
        Checks.checkArgument(sequenceNumber >= 0);
        store.getConfig().checkThread();
        // Because of the OR, setting the same value again leaves changed as it was and never
        // clears it.
        changed |= this.sequenceNumber != sequenceNumber;
        this.sequenceNumber = sequenceNumber;
    }
    public final void setEnabled(boolean enabled) {
        store.getConfig().checkThread();
        changed |= this.enabled != enabled;
        this.enabled = enabled;
    }
    public final void setLimit(long limit) {
        store.getConfig().checkThread();
        changed |= this.limit != limit;
        this.limit = limit;
    }
    /**
     * Getters only read the field and never touch changed.
     */
    public final boolean isVisible() {
        store.getConfig().checkThread();
        return visible;
    }
    public final void setSource(String source) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.source, source);
        this.source = source;
    }
    public final void setVersionCode(long versionCode) {
        store.getConfig().checkThread();
        changed |= this.versionCode != versionCode;
        this.versionCode = versionCode;
    }

    // Advances the sequence number, wrapping to 0 past Integer.MAX_VALUE.
    public final void nextSequence() {
        store.getConfig().checkThread();
        // The sum is computed in a long, so Integer.MAX_VALUE + 1 gives 2147483648 instead of
        // wrapping to a negative number.
        long sequenceNumber = this.sequenceNumber + 1;
        // Example: at 2147483647 the next value 2147483648 is over the limit, so a warning naming
        // the appId is logged and the number restarts at 0.
        if (sequenceNumber > 2147483647L) {
            store.getLogger().warnLog.log("Bundle index overflow. appId", Logger2.wrapString(appId));
            sequenceNumber = 0;
        }
        // Set outright rather than compared, since the new number always differs from the old one.
        changed = true;
        this.sequenceNumber = sequenceNumber;
    }

    public final void setVisible(boolean visible) {
        store.getConfig().checkThread();
        changed |= this.visible != visible;
        this.visible = visible;
    }

    public final void setSubtitle(String subtitle) {
        store.getConfig().checkThread();
        // Empty input is turned into null before the comparison, so setSubtitle("") while subtitle
        // is null does not set changed.
        if (TextUtils.isEmpty(subtitle)) 
            subtitle = null;
        changed |= !HashUtils.equal(this.subtitle, subtitle);
        this.subtitle = subtitle;
    }

    public final void setPath(String path) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.path, path);
        this.path = path;
    }
    public final void setExpiresAt(long expiresAt) {
        store.getConfig().checkThread();
        changed |= this.expiresAt != expiresAt;
        this.expiresAt = expiresAt;
    }
    public final long getIndex() {
        store.getConfig().checkThread();
        return index;
    }
    public final boolean isEnabled() {
        store.getConfig().checkThread();
        return enabled;
    }
    public final long getSize() {
        store.getConfig().checkThread();
        return size;
    }
    public final long getCreatedAt() {
        store.getConfig().checkThread();
        return createdAt;
    }
    public final void setIndex(long index) {
        store.getConfig().checkThread();
        changed |= this.index != index;
        this.index = index;
    }

    public final long getVersionCode() {
        store.getConfig().checkThread();
        return versionCode;
    }

    public final long getVersion() {
        store.getConfig().checkThread();
        return version;
    }
    public final String getKey() {
        store.getConfig().checkThread();
        return key;
    }
    public final void setSize(long size) {
        store.getConfig().checkThread();
        changed |= this.size != size;
        this.size = size;
    }
    public final List<String> getItems() {
        store.getConfig().checkThread();
        return items;
    }
    public final String getPath() {
        store.getConfig().checkThread();
        return path;
    }
    public final Boolean getPinned() {
        store.getConfig().checkThread();
        return pinned;
    }
    public final long getTimestamp() {
        store.getConfig().checkThread();
        return timestamp;
    }
    public final long getSequenceNumber() {
        store.getConfig().checkThread();
        return sequenceNumber;
    }

    public final void setHost(String host) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.host, host);
        this.host = host;
    }
    public final void setVersion(long version) {
        store.getConfig().checkThread();
        changed |= this.version != version;
        this.version = version;
    }
    public final String getMimeType() {
        store.getConfig().checkThread();
        return mimeType;
    }

    public final void setCreatedAt(long createdAt) {
        store.getConfig().checkThread();
        changed |= this.createdAt != createdAt;
        this.createdAt = createdAt;
    }
    public final void setItems(List<String> items) {
        store.getConfig().checkThread();
        // When equalList reports the lists equal, nothing is assigned, so the list already stored
        // is kept.
        if (!HashUtils.equalList(this.items, items)) {
            changed = true;
            // Stores a new ArrayList, so later changes to the caller's list do not reach this
            // state; null is stored as null.
            this.items = items != null ? new ArrayList<>(items): null;
        }
    }
    public final boolean isLocked() {
        store.getConfig().checkThread();
        return locked;
    }

    public final long getLimit() {
        store.getConfig().checkThread();
        return limit;
    }
    public final String getSubtitle() {
        store.getConfig().checkThread();
        return subtitle;
    }
    public final long getExpiresAt() {
        store.getConfig().checkThread();
        return expiresAt;
    }
    public final void setDescription(String description) {
        store.getConfig().checkThread();
        // Same empty-to-null rule as setSubtitle, so "" and null count as the same description.
        if (TextUtils.isEmpty(description)) {
            description = null;
        }
        changed |= !HashUtils.equal(this.description, description);
        this.description = description;
    }
    public final String getHost() {
        store.getConfig().checkThread();
        return host;
    }

    public final String getDescription() {
        store.getConfig().checkThread();
        return description;
    }


    /**
     * getAppInstanceId returns this same field, so this setter also changes the app instance id.
     */
    public final void setName(String name) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.name, name);
        this.name = name;
    }

    public final void setLabel(String label) {
        store.getConfig().checkThread();
        // An empty label becomes null, so clearing with "" or null gives the same stored value.
        if (TextUtils.isEmpty(label)) {
            label = null;
        }
        changed |= !HashUtils.equal(this.label, label);
        this.label = label;
    }

	public final void setMimeType(String mimeType) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.mimeType, mimeType);
        this.mimeType = mimeType;
    }
    public final void setPinned(Boolean pinned) {
        store.getConfig().checkThread();
        // Uses equalBoxed because pinned is a Boolean that may be null, true or false.
        changed |= !HashUtils.equalBoxed(this.pinned, pinned);
        this.pinned = pinned;
    }

	public final String getName() {
        store.getConfig().checkThread();
        return name;
    }

	public final long getMaxSize() {
        store.getConfig().checkThread();
        return maxSize;
    }

    public final String getSource() {
        store.getConfig().checkThread();
        return source;
    }

    public final void setKey(String key) {
        store.getConfig().checkThread();
        changed |= !HashUtils.equal(this.key, key);
        this.key = key;
    }

	public final void setLocked(boolean locked) {
        store.getConfig().checkThread();
        changed |= this.locked != locked;
        this.locked = locked;
    }
	public final String getLabel() {
        store.getConfig().checkThread();
        return label;
    }

    // Returns the current key and clears it.
    public final String takeKey() {
        store.getConfig().checkThread();
        String key = this.key;
        // Clearing goes through setKey, so changed is raised only when a key was there; taking a
        // null key leaves the flag as it was.
        setKey(null);
        return key;
    }

	public final void setMaxSize(long maxSize) {
        store.getConfig().checkThread();
        changed |= this.maxSize != maxSize;
        this.maxSize = maxSize;
    }

    /**
     * Both arguments are checked before any field is assigned, so a null manager or an empty appId
     * stops construction early.
     */
    public AppState(MeasurementManager measum, String appId) {
        Checks.checkNotNull(measum);
        Checks.checkNotEmpty(appId);
        this.store = measum;
        this.appId = appId;
        // The thread check runs last, after store is assigned, because it is reached through
        // store.
        this.store.getConfig().checkThread();
    }

    public final void setTimestamp(long timestamp) {
        store.getConfig().checkThread();
        changed |= this.timestamp != timestamp;
        this.timestamp = timestamp;
    }

    /** The app instance id (kept in name). */
    public final String getAppInstanceId() {
        store.getConfig().checkThread();
        return name;
    }

	public final String getAppId() {
        store.getConfig().checkThread();
        return appId;
    }
   

}
