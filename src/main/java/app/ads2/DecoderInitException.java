/*
 * Reports a failed decoder start and keeps the underlying cause. One constructor puts a numeric
 * code in the message, so code -5 reads "Decoder init failed: [-5], " followed by the format. The
 * other constructor names the decoder instead.
 */
package app.ads2;

import android.media.MediaCodec;

/**
 * Thrown when a media decoder fails to initialize.
 */
public final class DecoderInitException extends Exception {

  public DecoderInitException(MediaFormat2 format, Throwable cause, boolean requiresSecureDecoder,
                              int errorCode) {
    super("Decoder init failed: [" + errorCode + "], " + format, cause);
    String decoderInfo = format.mimeType;
    String diagnosticInfo = "com.google.android.exoplayer.MediaCodecTrackRenderer_" + (
            errorCode < 0 ? "neg_" : "") + Math.abs(errorCode);
  }

  public DecoderInitException(MediaFormat2 format, Throwable cause, boolean requiresSecureDecoder,
                              String decoderName) {
    super("Decoder init failed: " + decoderName + ", " + format, cause);
    String decoderInfo = format.mimeType;
    // `MediaCodec.CodecException` exists only from API 21, so the type check is guarded by the SDK
    // level.
    if (ObjectUtil.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
      ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
  }

}
