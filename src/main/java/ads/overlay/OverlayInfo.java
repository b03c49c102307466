/*
 * Immutable parcelable record of seven strings and an optional Intent describing what an overlay
 * should open. It is written as a header-framed block of numbered fields and is read back by
 * OverlayInfoCreator through CREATOR.
 */
package ads.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

import safeparcel.ParcelWriter;

public final class OverlayInfo extends ParcelableBase {

  public OverlayInfo(final Intent intent) {
    // Intent-only form: all seven strings are null.
    this(null, null, null, null, null, null, null, intent);
  }

  public OverlayInfo(final String packageName, final String url, final String mimeType, final String title, final String message, final String className, final String description) {
    // String-only form with a null intent.
    this(packageName, url, mimeType, title, message, className, description, null);
  }

  public OverlayInfo(final String packageName, final String url, final String mimeType, final String title, final String message, final String className, final String description, final Intent intent) {
    this.packageName = packageName;
    this.url = url;
    this.mimeType = mimeType;
    this.title = title;
    this.message = message;
    this.className = className;
    this.description = description;
    this.intent = intent;
  }

  public final String packageName;
  public final String url;
  public final String mimeType;
  public final String title;
  public final String message;
  public final String className;
  public final String description;
  public final Intent intent;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginHeader returns a marker that finishWrite takes at the end to close the block, so the
    // two calls must bracket all field writes.
    int header = ParcelWriter.beginHeader(dest);
    // Field ids 2 to 9 must match the cases in OverlayInfoCreator's switch. Renumbering a field
    // here without changing it there makes the reader skip it, and the value then comes back null.
    ParcelWriter.writeString(dest, 2, this.packageName, false);
    ParcelWriter.writeString(dest, 3, this.url, false);
    ParcelWriter.writeString(dest, 4, this.mimeType, false);
    ParcelWriter.writeString(dest, 5, this.title, false);
    ParcelWriter.writeString(dest, 6, this.message, false);
    ParcelWriter.writeString(dest, 7, this.className, false);
    ParcelWriter.writeString(dest, 8, this.description, false);
    // The caller's flags are passed through for the nested Intent.
    ParcelWriter.writeParcelable(dest, 9, this.intent, flags, false);
    ParcelWriter.finishWrite(dest, header);
  }

  public static final Parcelable.Creator<OverlayInfo> CREATOR = new OverlayInfoCreator();
}
