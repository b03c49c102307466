/*
 * Holds nine immutable display and playback values and writes them to a Parcel as one tagged
 * object whose field ids 2 to 10 must match the ids ConfigParcelCreator reads back. Decoding goes
 * through the static CREATOR, which rebuilds an instance with the nine-argument constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

import safeparcel.ParcelableBase;

public final class ConfigParcel extends ParcelableBase {
   /**
    * Parcelable readers find the decoder through this field; it reads ids 2 to 10 and keeps
    * defaults for any id that is absent.
    */
   public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
   public final boolean autoPlay;
   public final boolean muted;
   public final boolean animated;
   public final boolean visible;
   public final boolean locked;
   public final boolean hidden;
   public final String title;
   public final float volume;
   public final int priority;

   // visible, volume and priority are ignored; fixed defaults are used instead.
   public ConfigParcel(boolean autoPlay, boolean muted, boolean visible, float volume, int priority, boolean locked, boolean animated, boolean hidden) {
      // Title is passed as null as well, so id 4 carries no text; the other five flags pass
      // through in their new positions.
      this(autoPlay, muted, (String)null, false, 0.0F, -1, locked, animated, hidden);
   }

   public ConfigParcel(boolean autoPlay, boolean muted, String title, boolean visible, float volume, int priority, boolean locked, boolean animated, boolean hidden) {
      this.autoPlay = autoPlay;
      this.muted = muted;
      this.title = title;
      this.visible = visible;
      this.volume = volume;
      this.priority = priority;
      this.locked = locked;
      this.animated = animated;
      this.hidden = hidden;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObject returns a start position that finishObject takes back to close the object, so
      // every field write must fall between these two calls.
      int start = ParcelWriter.beginObject(parcel);
      // The ids are the contract with the creator: writes may be reordered, because the reader
      // switches on the id, but renumbering one breaks decoding.
      ParcelWriter.writeBoolean(parcel, 2, this.autoPlay);
      ParcelWriter.writeBoolean(parcel, 3, this.muted);
      ParcelWriter.writeString(parcel, 4, this.title, false);
      ParcelWriter.writeBoolean(parcel, 5, this.visible);
      ParcelWriter.writeFloat(parcel, 6, this.volume);
      ParcelWriter.writeInt(parcel, 7, this.priority);
      ParcelWriter.writeBoolean(parcel, 8, this.locked);
      ParcelWriter.writeBoolean(parcel, 9, this.animated);
      ParcelWriter.writeBoolean(parcel, 10, this.hidden);
      ParcelWriter.finishObject(parcel, start);
   }
}
