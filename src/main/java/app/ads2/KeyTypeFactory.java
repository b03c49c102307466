package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyTypeFactory extends KeyFactoryBase {
  public KeyTypeFactory(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object createKey(Object template) throws GeneralSecurityException {
    // template must be a KeyProto; any other type throws ClassCastException before key material is
    // read.
    KeyProto keyProto = (KeyProto) template;
    KeyParams params = keyProto.getParams();
    KeyData data = keyProto.getKeyData();
    return new KeyValue(params.getKeyBytes(), data.getSecret());
  }
}
