package app.ads2;

import java.security.GeneralSecurityException;

/** Makes the primitive of class clazz (a cipher, a MAC) from a key. */
public abstract class KeyFactoryBase<P, KeyProtoT> {
    public final Class<P> clazz;

    public KeyFactoryBase(Class<P> clazz) {
        this.clazz = clazz;
    }

    public abstract P getPrimitive(KeyProtoT key) throws GeneralSecurityException;
}
