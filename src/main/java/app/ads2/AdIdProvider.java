/*
 * Reads the advertising identifier through an AdvertisingClient and packs it into an
 * EncodedMessage. A UUID-shaped id is replaced by a Base64 string of its 16 bytes, and other
 * non-null ids are kept as they are. With a null id the built message has no fields set, and
 * getDefault returns the shared default instance.
 */
package app.ads2;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

import app.ads2.EncodedMessage.EncodedMessageBuilder;

public final class AdIdProvider implements MessageSource {
  public static final EncodedMessage defaultMessage = EncodedMessage.DEFAULT_INSTANCE;

  @Override
  public final EncodedMessage build(Context context) throws CoreException, IOException {
    EncodedMessageBuilder builder = EncodedMessage.newBuilder();
    AdvertisingClient client = new AdvertisingClient(context, 30000L, false, false);
    client.setEnabled(true);
    AdvertisingClient.Info result = client.getInfo();
    String identifier = result.id;
    // Example: "123e4567-e89b-12d3-a456-426614174000" matches and becomes the bytes 12 3e 45 67 e8
    // 9b 12 d3 a4 56 42 66 14 17 40 00, high half first, because ByteBuffer writes big-endian.
    if (identifier != null && identifier.matches(
        "^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
      identifier = Base64.encodeToString(
          ByteBuffer
              .allocate(16)
              .putLong(UUID.fromString(identifier).getMostSignificantBits())
              .putLong(UUID.fromString(identifier).getLeastSignificantBits())
              .array(),
          11);
    }
    if (identifier != null) {
      builder.setId(identifier);
      boolean limitAdTracking = result.limitAdTrackingEnabled;
      // Fields are written straight into builder.instance, so an instance that was already built
      // is copied first; otherwise a message returned earlier by build() would change.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EncodedMessage.setLimitAdTracking(builder.instance, limitAdTracking);
      EncodedMessage.IdentifierType type = EncodedMessage.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EncodedMessage.setIdentifierType(builder.instance, type);
    }
    return (EncodedMessage) builder.build();
  }

  @Override
  public final EncodedMessage getDefault() {
    return defaultMessage;
  }
}
