/*
 * Gives indexed access to MediaCodecInfo entries, a secure-support flag, and per-feature
 * capability checks.
 */
package app.ads2;

import android.media.MediaCodecInfo;

public interface MediaCodecListWrapper {
  boolean isSecureSupported();

  int getCodecCount();

  MediaCodecInfo getCodecInfoAt(int index);

  boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
