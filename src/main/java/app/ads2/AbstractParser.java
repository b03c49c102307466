package app.ads2;

public class AbstractParser <MessageType extends Message2>
  implements Parser <MessageType> {
  static {
    ProviderCache.getInstance();
  }
}
