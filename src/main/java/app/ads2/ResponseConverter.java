/*
 * Builds an AEAD primitive from an EnvelopeKey. The key's KEK URI selects a registered transform,
 * and PrefixedAeadCipher pairs that transform with the key's DEK template.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ResponseConverter extends KeyFactoryBase {
    public ResponseConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        EnvelopeKey response = (EnvelopeKey) obj;
        String locale = response.getParams().getKekUri();
        BytesTransform2 transform = ConverterRegistry.lookup(locale).resolve(locale);
        return new PrefixedAeadCipher(response.getParams().getDekTemplate(), transform);
    }
}
