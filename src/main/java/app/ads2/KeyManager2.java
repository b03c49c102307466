package app.ads2;

import java.security.GeneralSecurityException;

/** Key manager that checks key formats and creates keys with random key bytes. */
public final class KeyManager2 extends KeyTypeManager {
  /**
   * The validator argument is not stored. validateKeyFormat calls HmacKeyManager.validateParams statically
   * instead.
   */
  public KeyManager2(
      HmacKeyManager keyValidator, Class c) {
    super(c);
  }

  @Override
  public final void validateKeyFormat(
      Message2 keyFormat) throws GeneralSecurityException {
    try {
      // Validate the key size and params.
      HmacKeyFormat keyFormatProto = (HmacKeyFormat) keyFormat;
      // The same size is later the number of random bytes generated, so 16 is the smallest key
      // accepted.
      if (keyFormatProto.getKeySize() < 16) {
        throw new GeneralSecurityException("key too short");
      }
      HmacKeyManager.validateParams(keyFormatProto.getParams());
    } catch (Throwable e) {
      // A checked GeneralSecurityException escapes through sneakyThrow, even though this override
      // declares none.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final Object createKey(Message2 keyFormat) throws GeneralSecurityException {
    // Create an HmacKey.Builder and set the params.
    HmacKeyFormat keyFormatProto = (HmacKeyFormat) keyFormat;
    HmacKey.Builder builder = (HmacKey.Builder) HmacKey.DEFAULT_INSTANCE.createBuilder();
    HmacParams params =
        keyFormatProto.getParams();
    // Each setter first copies the message if the builder was already built, so earlier built keys
    // stay unchanged.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    HmacKey.clearVersion((HmacKey) builder.instance);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    HmacKey.setParams((HmacKey) builder.instance, params);

    // Set the key value.
    byte[] randomBytes = RandomBytes.randomBytes(keyFormatProto.getKeySize());
    ByteString keyValue = ByteString.copyFrom(randomBytes);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    HmacKey.setKeyValue((HmacKey) builder.instance, keyValue);

    // Return the HmacKey.
    return (HmacKey) builder.build();
  }

  @Override
  public final Message2 parseKeyFormat(
      ByteString byteString)
      {
    ProviderCache providerCache = ProviderCache.getInstance();
    return (HmacKeyFormat)
        Registry.parseFrom(
            HmacKeyFormat.DEFAULT_INSTANCE, byteString, providerCache);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
