/*
 * Turns an AesCtrHmacAeadKey into an HmacTagCalculator: the AES-CTR part and the HMAC part each go
 * through their own key manager, and the tag size comes from the HMAC key's params. Any other key
 * type throws ClassCastException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ParamsFactory
  extends KeyFactoryBase
{
  public ParamsFactory(Class paramClass)
  {
    super(paramClass);
  }
  
  @Override
  public final Object getPrimitive(Object paramObject)
    throws GeneralSecurityException
  {
    AesCtrHmacAeadKey localAesCtrHmacAeadKey = (AesCtrHmacAeadKey)paramObject;
    return new HmacTagCalculator(new AesCtrKeyManager().getPrimitive(localAesCtrHmacAeadKey.getAesCtrKey(), BytesTransform.class), new HmacKeyManager().getPrimitive(localAesCtrHmacAeadKey.getHmacKey(), ByteTransform.class), localAesCtrHmacAeadKey.getHmacKey().getParams().getTagSize());
  }
}
