/*
 * Base for typed parsers; loading the class first obtains the ProviderCache singleton.
 */
package app.ads2;

public abstract class AbstractParser <MessageType extends Message2>
  implements Parser <MessageType> {
  static {
    ProviderCache.getInstance();
  }
}
