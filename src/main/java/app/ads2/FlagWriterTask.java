/*
 * Calls a reflected static method with the target value and a boolean read from the global import
 * cache for flag na. It parses the returned string into a TimeRange2 and writes that range's start
 * and end times into the shared message builder. Both writes happen while holding the builder's
 * monitor, so they are applied together with respect to any other code that locks the same
 * builder.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class FlagWriterTask
      extends TimedMethodCall {

    @Override
    public void doInvoke()
        throws IllegalAccessException,
               InvocationTargetException {
        Flag<Boolean> flag = Flags.na;
        boolean isUserAdvertiserIdEnabled
             = Globals.instance.importCache.
               get(flag);
        // The method is static, so the receiver is null, and any exception it throws comes back
        // wrapped in InvocationTargetException.
        String startTime
             = (String) method.invoke(null,
          target.value,
          isUserAdvertiserIdEnabled);

        TimeRange2 timeRange2
             = new TimeRange2(startTime);

        ChunkWriter event = callback;
        synchronized (event) {
            ChunkWriter builder
                 = callback;
            long   start = timeRange2.startTime;
            // a built message is copied before it is changed again
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            // The builder is re-read from callback before each write, and the isBuilt check is
            // repeated each time.
            EncodedMessage.setStartTime((EncodedMessage) builder.instance, start);
            builder = callback;
            long	end = timeRange2.endTime;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            EncodedMessage.setEndTime((EncodedMessage) builder.instance, end);
        }
    }

    public FlagWriterTask(Context2 context2,
                          String s1, String s2,
                          EncodedMessage.
                          EncodedMessageBuilder builder,
                          int i, int j) {
        super(context2, s1, s2, builder, i, 3);
    }
}
