package app.ads2;

import java.security.InvalidKeyException;

public final class KeyConverter extends ConverterBase {

    public KeyConverter(final Class clazz) {
        super(clazz);
    }

    /**
     * Any input that is not a KeyMessage throws ClassCastException. Only the key bytes are kept.
     */
    @Override
    public final Object serialize(final Object o) throws InvalidKeyException {
        final KeyMessage keyMessage = (KeyMessage) o;
        return new SerializedKey(keyMessage.getParams().getKeyBytes());
    }
}
