package app.ads2;

/**
 * A composite factory that chains multiple factories together.
 */
public final class MessageFactoryChain implements MessageFactory {
  public MessageFactory[] factories;

  public MessageFactoryChain(MessageFactory... factories) {
    // The varargs array is stored as given, so later changes to it change the chain.
    this.factories = factories;
  }

  @Override
  public CacheEntryInfo findFactory(Class<?> type) {
    // The first supporting factory wins, so array order sets precedence. With no match, including
    // an empty chain, findFactory throws.
    for (MessageFactory factory : factories) {
      if (factory.supports(type)) {
      	return factory.findFactory(type);
      }
    }
    throw new UnsupportedOperationException(
      "No factory is available for message type: " + type.getName());
  }

  @Override
  public boolean supports(Class<?> type) {
    for (MessageFactory factory : factories) {
      if (factory.supports(type)) {
        return true;
      }
    }
    return false;
  }
}
