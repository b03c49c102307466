/*
 * Abstract base for key managers: subclasses parse a key format from bytes, validate it and create
 * a key from it, and keyFormatClass records the format type. Nothing here forces validation to run
 * before creation.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager<KeyFormatProtoT extends Message2, KeyT> {

  public final Class<KeyFormatProtoT> keyFormatClass;

  public KeyTypeManager(Class<KeyFormatProtoT> keyFormatClass) {
    this.keyFormatClass = keyFormatClass;
  }

  public abstract KeyFormatProtoT parseKeyFormat(final ByteString byteString) throws GeneralSecurityException;

  public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

  public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;
}
