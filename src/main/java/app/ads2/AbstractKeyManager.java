/*
 * Key manager base over a private and a public key message type; it hands only the private key
 * class and the factories on to KeyManager.
 */
package app.ads2;

public abstract class AbstractKeyManager<KeyProtoT extends Message2, PublicKeyProtoT extends Message2>
        extends KeyManager<KeyProtoT>
{
    @SafeVarargs
    public AbstractKeyManager(
            Class<KeyProtoT> keyProtoClass,
            Class<PublicKeyProtoT> publicKeyProtoClass,
            KeyFactoryBase<?, KeyProtoT>... factories)
    {
        super(keyProtoClass, factories);
    }
}
