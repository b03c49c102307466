/*
 * Supplies message info only for subclasses of Registry, obtaining it from each class's default
 * instance.
 */
package app.ads2;

/**
 * Supplies message info for generated message classes.
 */
public final class MessageInfoFactory implements MessageInfoProvider {

  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public final boolean isSupported(Class<?> clazz) {
    return Registry.class.isAssignableFrom(clazz);
  }

  @Override
  public final CacheEntryInfo messageInfoFor(Class<?> clazz) {
    // Repeats the isSupported check so unsupported classes fail fast with
    // IllegalArgumentException.
    if (!Registry.class.isAssignableFrom(clazz)) {
      String name = clazz.getName();
      throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
    }
    try {
      // Asks the default instance through dynamicMethod with selector 3. Any failure there,
      // including the cast, is rethrown as RuntimeException carrying the cause.
      return (CacheEntryInfo) Registry
          .getDefaultInstance(clazz.asSubclass(Registry.class))
          .dynamicMethod(3, null, null);
    } catch (Exception e) {
      String name = clazz.getName();
      throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
    }
  }
}
