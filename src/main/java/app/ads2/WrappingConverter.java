package app.ads2;

public final class WrappingConverter extends PrimitiveFactory {
  public WrappingConverter(Class wrappedSerializedType) {
    super(wrappedSerializedType);
  }

  @Override
  public final Object getPrimitive(Object serialized) {
    ByteArray bits = ((SymmetricKey) serialized).getKeyValue();
    return new CipherPrimitive(bits.toByteArray());
  }
}
