/*
 * Provides a ByteTransform primitive that wraps the registry's root entry. Every output is
 * prefixed with the bytes from the root entry's getKeyBytes. Entries whose prefix type is LEGACY
 * have their input extended by one zero byte before the transform.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class PrimitiveFactory implements TypedProvider {
  static {
    Logger.getLogger(PrimitiveFactory.class.getName());
  }

  @Override
  public final Class<ByteTransform> getType() {
    return ByteTransform.class;
  }

  @Override
  public final Object provide(Registry2 registry) {
    // Each call builds a new wrapper over the given registry; the marker is unused, so null is
    // passed.
    return new PrimitiveWrapper(registry, null);
  }

  static final class PrimitiveWrapper implements ByteTransform {
    public final Registry2<ByteTransform> primitive;
    public final byte[] legacySuffix;

    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
      // LEGACY keys transform the input with a trailing zero byte appended.
      if (primitive.rootNode.outputPrefixType.equals(KeyPrefixType.LEGACY)) {
        // Either way, the result is the root entry's getKeyBytes output followed by the
        // transformed bytes. For example, a 5-byte prefix and a 32-byte transform give 37 bytes.
        return AppServices.helpers.concat((byte[]) primitive.rootNode.getKeyBytes(),
            ((ByteTransform) primitive.rootNode.value).transform(AppServices.helpers.concat((byte[]) data, (byte[]) legacySuffix)));
      }
      return AppServices.helpers.concat((byte[]) primitive.rootNode.getKeyBytes(), ((ByteTransform) primitive.rootNode.value).transform((byte[]) data));
    }

    public PrimitiveWrapper(Registry2 registry, EmptyPlaceholder2 marker) {
      byte b = 0;
      // A single zero byte that the LEGACY path appends to the input.
      legacySuffix = new byte[]{b};
      primitive = registry;
    }
  }

}
