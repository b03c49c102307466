package app.ads2;

/**
 * A composite factory that chains multiple factories together.
 */
public final class MessageFactoryChain implements MessageInfoProvider {
  public MessageInfoProvider[] factories;

  public MessageFactoryChain(MessageInfoProvider... factories) {
    // The varargs array is stored as given, so later changes to it change the chain.
    this.factories = factories;
  }

  @Override
  public CacheEntryInfo messageInfoFor(Class<?> type) {
    // The first supporting factory wins, so array order sets precedence. With no match, including
    // an empty chain, messageInfoFor throws.
    for (MessageInfoProvider factory : factories) {
      if (factory.isSupported(type)) {
      	return factory.messageInfoFor(type);
      }
    }
    throw new UnsupportedOperationException(
      "No factory is available for message type: " + type.getName());
  }

  @Override
  public boolean isSupported(Class<?> type) {
    for (MessageInfoProvider factory : factories) {
      if (factory.isSupported(type)) {
        return true;
      }
    }
    return false;
  }
}
