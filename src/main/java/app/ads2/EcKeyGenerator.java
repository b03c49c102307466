/*
 * Key manager for elliptic-curve keys. It parses an EcKeyFormat from bytes, checks its curve
 * parameters, and builds an EcPrivateKey message from a freshly generated JCA key pair. createKey
 * fills an EcPublicKey with the format's params and the public point's X and Y, then nests that
 * public key in the private key with the private scalar. Every builder mutation is guarded by a
 * copy-on-write check. Every failure is rethrown unchecked.
 */
package app.ads2;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

/**
 * Generates new {@code EcPrivateKey} keys from an {@code EcKeyFormat}.
 */
public final class EcKeyGenerator extends KeyTypeManager {

  /**
   * Only keyFormatClass reaches the superclass.
   */
  public EcKeyGenerator(AbstractKeyManager manager, Class keyFormatClass) {
    super(keyFormatClass);
  }

  /**
   * Parses the bytes as an EcKeyFormat using the shared ProviderCache registry.
   */
  @Override
  public Message2 parseKeyFormat(ByteString byteString) {
    ProviderCache registry = ProviderCache.getInstance();
    return (EcKeyFormat) LiteMessage.parseFrom(EcKeyFormat.defaultInstance, byteString, registry);
  }

  /**
   * Delegates validation of the format's params to validateParams, which may throw
   * GeneralSecurityException.
   */
  @Override
  public void validateKeyFormat(Message2 key) throws java.security.GeneralSecurityException {
    Common.Logger2.validateParams(((EcKeyFormat) key).getParams());
  }

  /**
   * The message must be an EcKeyFormat. Otherwise the cast fails and the exception is rethrown
   * through sneakyThrow.
   */
  @Override
  public Object createKey(Message2 message) {
    try {
      EcKeyFormat format = (EcKeyFormat) message;
      // Maps the encoded curve in the params to a JCA ECParameterSpec. That spec then initializes
      // an EC KeyPairGenerator.
      ECParameterSpec ecParams = Common.Logger2.toSpec(Common.Logger2.toCurve(format.getParams()
          .getEncoding().getCurve()));
      KeyPairGenerator generator = CipherFactory.KEY_PAIR_GENERATOR.getInstance("EC");
      generator.initialize(ecParams);
      KeyPair keyPair = generator.generateKeyPair();
      ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
      ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
      ECPoint w = pubKey.getW();
      // Each mutation first copies the pending message if the builder was already built.
      LiteMessage.Builder publicKeyBuilder =
          (EcPublicKey.Builder) EcPublicKey.defaultInstance.createBuilder();
      if (publicKeyBuilder.isBuilt) {
        publicKeyBuilder.copyOnWrite();
        publicKeyBuilder.isBuilt = false;
      }
      EcPublicKey.setDefaultVersion((EcPublicKey) publicKeyBuilder.instance);
      EcParams params = format.getParams();
      if (publicKeyBuilder.isBuilt) {
        publicKeyBuilder.copyOnWrite();
        publicKeyBuilder.isBuilt = false;
      }
      EcPublicKey.setParams((EcPublicKey) publicKeyBuilder.instance, params);
      // BigInteger.toByteArray gives big-endian two's-complement bytes, so a coordinate with its
      // top bit set carries an extra leading zero byte.
      ByteString affineX = ByteString.copyFrom(w.getAffineX().toByteArray());
      if (publicKeyBuilder.isBuilt) {
        publicKeyBuilder.copyOnWrite();
        publicKeyBuilder.isBuilt = false;
      }
      EcPublicKey.setAffineX((EcPublicKey) publicKeyBuilder.instance, affineX);
      ByteString affineY = ByteString.copyFrom(w.getAffineY().toByteArray());
      if (publicKeyBuilder.isBuilt) {
        publicKeyBuilder.copyOnWrite();
        publicKeyBuilder.isBuilt = false;
      }
      EcPublicKey.setAffineY((EcPublicKey) publicKeyBuilder.instance, affineY);
      // The built public key is embedded in the private key, so the public message must be
      // finished before the private builder uses it.
      EcPublicKey ecPublicKey = (EcPublicKey) publicKeyBuilder.build();
      LiteMessage.Builder privateKeyBuilder =
          (EcPrivateKey.Builder) EcPrivateKey.defaultInstance.createBuilder();
      if (privateKeyBuilder.isBuilt) {
        privateKeyBuilder.copyOnWrite();
        privateKeyBuilder.isBuilt = false;
      }
      EcPrivateKey.setDefaultVersion((EcPrivateKey) privateKeyBuilder.instance);
      if (privateKeyBuilder.isBuilt) {
        privateKeyBuilder.copyOnWrite();
        privateKeyBuilder.isBuilt = false;
      }
      EcPrivateKey.setPublicKey((EcPrivateKey) privateKeyBuilder.instance, ecPublicKey);
      // getS is the private scalar, stored in the same two's-complement byte form as the
      // coordinates.
      ByteString keyValue = ByteString.copyFrom(privKey.getS().toByteArray());
      if (privateKeyBuilder.isBuilt) {
        privateKeyBuilder.copyOnWrite();
        privateKeyBuilder.isBuilt = false;
      }
      EcPrivateKey.setKeyValue((EcPrivateKey) privateKeyBuilder.instance, keyValue);
      return (EcPrivateKey) privateKeyBuilder.build();
    } catch (Throwable e) {
      // Every Throwable from key generation or building is rethrown as is, so checked exceptions
      // escape without a throws clause.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
    // declared return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
