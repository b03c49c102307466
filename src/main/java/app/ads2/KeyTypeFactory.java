package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyTypeFactory extends KeyFactoryBase {
  public KeyTypeFactory(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object getPrimitive(Object template) throws GeneralSecurityException {
    // template must be an AesCtrKey; any other type throws ClassCastException before key material is
    // read.
    AesCtrKey keyProto = (AesCtrKey) template;
    AesCtrParams params = keyProto.getParams();
    ByteString data = keyProto.getKeyValue();
    return new KeyValue(data.toByteArray(), params.getIvSize());
  }
}
