package app.ads2;

import java.security.GeneralSecurityException;

/** Key manager that checks key formats and creates keys with random key bytes. */
public final class KeyManager2 extends KeyTypeManager {
  /**
   * The validator argument is not stored. validateKeyFormat calls KeyValidator.validate statically
   * instead.
   */
  public KeyManager2(
      KeyValidator keyValidator, Class c) {
    super(c);
  }

  @Override
  public final void validateKeyFormat(
      Message2 keyFormat) {
    try {
      // Validate the key size and params.
      KeyFormatProto keyFormatProto = (KeyFormatProto) keyFormat;
      // The same size is later the number of random bytes generated, so 16 is the smallest key
      // accepted.
      if (keyFormatProto.getKeySize() < 16) {
        throw new GeneralSecurityException("key too short");
      }
      KeyValidator.validate(keyFormatProto.getParams());
    } catch (Throwable e) {
      // A checked GeneralSecurityException escapes through sneakyThrow, even though this override
      // declares none.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final Object createKey(Message2 keyFormat) {
    // Create a KeyProto.Builder and set the params.
    KeyFormatProto keyFormatProto = (KeyFormatProto) keyFormat;
    KeyProto.Builder builder = (KeyProto.Builder) KeyProto.DEFAULT_INSTANCE.createBuilder();
    KeyParams params =
        keyFormatProto.getParams();
    // Each setter first copies the message if the builder was already built, so earlier built keys
    // stay unchanged.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    KeyProto.clearVersion((KeyProto) builder.instance);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    KeyProto.setParams((KeyProto) builder.instance, params);

    // Set the key value.
    byte[] randomBytes = RandomBytes.randomBytes(keyFormatProto.getKeySize());
    ByteString keyValue = ByteString.copyFrom(randomBytes);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    KeyProto.setKeyValue((KeyProto) builder.instance, keyValue);

    // Return the KeyProto.
    return (KeyProto) builder.build();
  }

  @Override
  public final Message2 parseKey(
      ByteString byteString)
      {
    ProviderCache providerCache = ProviderCache.getInstance();
    return (KeyFormatProto)
        Registry.parseFrom(
            KeyFormatProto.PARSER, byteString, providerCache);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
