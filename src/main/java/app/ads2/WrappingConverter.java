/*
 * Turns a serialized AesGcmKey into a CipherPrimitive built from the raw bytes of its key value.
 */
package app.ads2;

public final class WrappingConverter extends KeyFactoryBase {
  public WrappingConverter(Class wrappedSerializedType) {
    super(wrappedSerializedType);
  }

  @Override
  public final Object getPrimitive(Object serialized) {
    ByteString bits = ((AesGcmKey) serialized).getKeyValue();
    return new CipherPrimitive(bits.toByteArray());
  }
}
