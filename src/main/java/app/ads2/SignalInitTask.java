/*
 * A timed reflective call that appends the marker "E" to the callback's message and then appends
 * an encoded string. The string comes from invoking the target method statically with the context.
 * Results are cached per package name in a static cache shared by all instances, so once a
 * non-null value is stored, the method is not invoked again for that package.
 */
package app.ads2;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalInitTask extends TimedMethodCall {
  public static AtomicReferenceCache<String> sessionCache = new AtomicReferenceCache<>();
  public final Context context;

  public SignalInitTask(MethodTarget mtd, String str, String str2, EncodedMessage.Builder builder, int i, int i2, Context ctx) {
    super(mtd, str, str2, builder, i, 29);
    this.context = ctx;
  }

  @Override
  public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
    LiteMessage.ChunkWriter writer = this.callback;
    // A built message must be copied before it is changed, so the built instance itself is never
    // mutated.
    if (writer.isBuilt) {
      writer.copyOnWrite();
      writer.isBuilt = false;
    }
    EncodedMessage.append((EncodedMessage) writer.message, "E");
    AtomicReference<String> reference = sessionCache.getReference(this.context.getPackageName());
    // Double-checked locking: the check outside the lock avoids locking on a cache hit, and the
    // second check inside stops two threads from both invoking the method.
    if (reference.get() == null) {
      synchronized (reference) {
        if (reference.get() == null) {
          reference.set((String) method.invoke(null, this.context));
        }
      }
    }
    String name = reference.get();
    LiteMessage.ChunkWriter callbackLock = this.callback;
    // Appends to the shared callback message are serialized on the callback object.
    synchronized (callbackLock) {
      LiteMessage.ChunkWriter d = this.callback;
      // If the method returned null, name is null here and getBytes throws; otherwise the bytes
      // use the platform default charset.
      String encoded = AppServices.Logger2.encode(name.getBytes(), true);
      if (d.isBuilt) {
        d.copyOnWrite();
        d.isBuilt = false;
      }
      EncodedMessage.append((EncodedMessage) d.message, encoded);
    }
  }
}
