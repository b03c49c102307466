/*
 * Fetches a Long once by invoking the reflected static method, caches it in a volatile static
 * shared by every instance, and writes it into the callback's message. Double-checked locking on
 * cacheLock limits the invocation to one thread while the value is unset.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongTask extends TimedMethodCall {
  /** Fetched once through the reflected method and shared by all instances. */
  public static volatile Long cachedValue = null;

  public static final Object cacheLock = new Object();

  public CachedLongTask(
      Context2 retriever, String methodName, String getterName, EncodedMessage.EncodedMessageBuilder callback,
      int currentScore, int maxScore) {
    super(retriever, methodName, getterName, callback, currentScore, 44);
  }

  @Override
  public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
    if (cachedValue == null) {
      synchronized (cacheLock) {
        if (cachedValue == null) {
          cachedValue = (Long) method.invoke(null);
        }
      }
    }
    synchronized (callback) {
      Registry.MessageBuilder builder = callback;
      long value = cachedValue;
      // Under the callback's lock, a builder marked built runs copyOnWrite and is unmarked before
      // the value is set.
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      EncodedMessage.setLongValue((EncodedMessage) builder.instance, value);
    }
  }
}
