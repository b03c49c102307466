/*
 * Holds one ad request as a set of immutable public fields and carries it across process
 * boundaries as an Android Parcelable. The constructor stores each argument, replacing a null
 * extras or metadata Bundle with an empty one and a null entries list with an empty ArrayList.
 * writeToParcel writes all 23 fields under numbered ids inside one object header, and the static
 * CREATOR reads them back. equals and hashCode cover the same 22 fields, deprecated ones included,
 * but leave out config.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends ParcelableBase {
  public final int id;
  /**
   * Deprecated, but it is still written under id 2 and still counts in equals and hashCode.
   */
  @Deprecated
  public final long timestamp;
  public final Bundle extras;
  @Deprecated
  public final int deprecatedVersion;
  public final List<String> tags;
  public final boolean enabled;
  public final int priority;
  public final boolean flagged;
  public final String name;
  public final StringParcelable payload;
  public final Location location;
  public final String label;
  public final Bundle metadata;
  public final Bundle options;
  public final List<String> urls;
  public final String source;
  public final String token;
  @Deprecated
  public final boolean lowPriority;
  /**
   * Written under id 19 but left out of both equals and hashCode, so two requests that differ only
   * here compare equal and hash alike.
   */
  public final StringPairParcelable config;
  public final int mode;
  public final String ref;
  public final List<String> entries;
  public final int status;
  /**
   * Android looks up this public static field named CREATOR to rebuild instances from a Parcel, so
   * its name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestCreator();


  /**
   * Boxes the primitives and hashes the same 22 fields that equals compares, in declaration order,
   * skipping config. Any field added to equals must also be added here, or equal objects could
   * hash differently.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{
        Integer.valueOf(id),
        Long.valueOf(timestamp),
        extras,
        Integer.valueOf(deprecatedVersion),
        tags,
        Boolean.valueOf(enabled),
        Integer.valueOf(priority),
        Boolean.valueOf(flagged),
        name,
        payload,
        location,
        label,
        metadata,
        options,
        urls,
        source,
        token,
        Boolean.valueOf(lowPriority),
        Integer.valueOf(mode),
        ref,
        entries,
        Integer.valueOf(status)});
  }

  /**
   * Writes the fields in declaration order, tagging them with ids 1 through 23. The flags value i
   * is passed on only to the nested Parcelable writes of payload, location and config.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned here must be handed to finishObjectHeader after the last field, so
    // every field write has to stay between these two calls.
    int beginHeader = ParcelUtils.beginHeader(parcel);
    ParcelUtils.writeInt(parcel, 1, id);
    ParcelUtils.writeLong(parcel, 2, timestamp);
    ParcelUtils.writeBundle(parcel, 3, extras, false);
    ParcelUtils.writeInt(parcel, 4, deprecatedVersion);
    ParcelUtils.writeStringList(parcel, 5, tags, false);
    ParcelUtils.writeBoolean(parcel, 6, enabled);
    ParcelUtils.writeInt(parcel, 7, priority);
    ParcelUtils.writeBoolean(parcel, 8, flagged);
    ParcelUtils.writeString(parcel, 9, name, false);
    ParcelUtils.writeParcelable(parcel, 10, payload, i, false);
    ParcelUtils.writeParcelable(parcel, 11, location, i, false);
    ParcelUtils.writeString(parcel, 12, label, false);
    ParcelUtils.writeBundle(parcel, 13, metadata, false);
    ParcelUtils.writeBundle(parcel, 14, options, false);
    ParcelUtils.writeStringList(parcel, 15, urls, false);
    ParcelUtils.writeString(parcel, 16, source, false);
    ParcelUtils.writeString(parcel, 17, token, false);
    ParcelUtils.writeBoolean(parcel, 18, lowPriority);
    ParcelUtils.writeParcelable(parcel, 19, config, i, false);
    ParcelUtils.writeInt(parcel, 20, mode);
    ParcelUtils.writeString(parcel, 21, ref, false);
    ParcelUtils.writeStringList(parcel, 22, entries, false);
    ParcelUtils.writeInt(parcel, 23, status);
    ParcelUtils.finishObjectHeader(parcel, beginHeader);
  }

  /**
   * Takes all 23 values in field order. Only extras, metadata and entries get defaults; every
   * other reference, options included, is kept as given and may be null.
   */
  public AdRequestParcel(
      int id,
      long timestamp,
      Bundle extras,
      int deprecatedVersion,
      List<String> tags,
      boolean enabled,
      int priority,
      boolean flagged,
      String name,
      StringParcelable payload,
      Location location,
      String label,
      Bundle metadata,
      Bundle options,
      List<String> urls,
      String source,
      String token,
      boolean lowPriority,
      StringPairParcelable config,
      int mode,
      String ref,
      List<String> entries,
      int status
      ) {
    this.id = id;
      this.timestamp = timestamp;
      this.extras = extras == null ? new Bundle() : extras;
      this.deprecatedVersion = deprecatedVersion;
      this.tags = tags;
      this.enabled = enabled;
      this.priority = priority;
      this.flagged = flagged;
      this.name = name;
      this.payload = payload;
      this.location = location;
      this.label = label;
      
      this.metadata = metadata == null ? new Bundle() : metadata;
      this.options = options;
      this.urls = urls;
      this.source = source;
      this.token = token;
      this.lowPriority = lowPriority;
      this.config = config;
      this.mode = mode;
      this.ref = ref;
      // Because of this default, entries is never null after construction, while tags and urls get
      // no default.
      this.entries = entries == null ? new ArrayList<>() : entries;
      this.status = status;
  }

  /**
   * Returns false for null or any other type. It then compares primitives with == and references
   * through ParcelUtils.objectsEqual, field by field, and stops at the first mismatch.
   */
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AdRequestParcel)) {
      return false;
    }
    AdRequestParcel adrequestparcel = (AdRequestParcel) obj;
    return id == adrequestparcel.id && timestamp == adrequestparcel.timestamp && ParcelUtils
        .objectsEqual(extras, adrequestparcel.extras) && deprecatedVersion
        == adrequestparcel.deprecatedVersion && ParcelUtils
        .objectsEqual(tags, adrequestparcel.tags) && enabled == adrequestparcel.enabled &&
        priority == adrequestparcel.priority && flagged == adrequestparcel.flagged &&
        ParcelUtils.objectsEqual(name, adrequestparcel.name) && ParcelUtils
        .objectsEqual(payload, adrequestparcel.payload) && ParcelUtils
        .objectsEqual(location, adrequestparcel.location) && ParcelUtils
        .objectsEqual(label, adrequestparcel.label) && ParcelUtils
        .objectsEqual(metadata, adrequestparcel.metadata) && ParcelUtils
        .objectsEqual(options, adrequestparcel.options) && ParcelUtils
        .objectsEqual(urls, adrequestparcel.urls) && ParcelUtils
        .objectsEqual(source, adrequestparcel.source) && ParcelUtils
        .objectsEqual(token, adrequestparcel.token) && lowPriority
        == adrequestparcel.lowPriority && mode == adrequestparcel.mode && ParcelUtils
        .objectsEqual(ref, adrequestparcel.ref) && ParcelUtils
        .objectsEqual(entries, adrequestparcel.entries) && status == adrequestparcel.status;
  }
}
