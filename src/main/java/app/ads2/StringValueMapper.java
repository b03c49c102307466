/*
 * A key factory whose getPrimitive reads the key URI from a KmsAeadKey's params. It looks up a
 * converter for that URI in ConverterRegistry and resolves the same URI with it.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class StringValueMapper extends KeyFactoryBase {
    public StringValueMapper(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        String text = ((KmsAeadKey) obj).getParams().getKeyUri();
        return ConverterRegistry.lookup(text).resolve(text);
    }
}
