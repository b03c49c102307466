/*
 * Runs a reflected static method that gives a time range and writes that range into the message
 * held by the callback builder. doInvoke first sets both start and end to -1. It then calls the
 * method with the target's arguments, keeps the returned list, and copies its two entries into
 * start and end. Before each setter, the builder copies its instance if needsCopy is set, and then
 * clears the flag.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class SampleRangeAtom extends TimedMethodCall {

	  public List<Long> timeRange = null;

	  public SampleRangeAtom(Context2 target, String methodName, String methodDesc, EncodedMessage.EncodedMessageBuilder builder, int executingThread, int syncDepth) {
	    super(target, methodName, methodDesc, builder, executingThread, 31);
	  }

	  @Override public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
	    // The builder copies its message before the first change made after it was built.
	    LiteMessage.Builder current = this.callback;
	    if (current.needsCopy) {
	      current.copyInstance();
	      current.needsCopy = false;
	    }
	    // Writing -1 to both ends first means any call that does not produce a two-entry range
	    // leaves start and end at -1.
	    EncodedMessage.setStart((EncodedMessage) current.instance, -1L);
	    current = this.callback;
	    if (current.needsCopy) {
	      current.copyInstance();
	      current.needsCopy = false;
	    }
	    EncodedMessage.setEnd((EncodedMessage) current.instance, -1L);

	    if(this.timeRange == null) {
	      // The result is cached, so the method runs only once per instance. If it returns null,
	      // the next doInvoke calls it again.
	      this.timeRange = (List<Long>) method.invoke(null, target.arguments);
	    }

	    // A list of any other size is ignored, and the -1 values stay in place.
	    if(this.timeRange != null && timeRange.size() == 2) {
	      // Both updates run inside one lock on the builder, so code that also takes that lock
	      // sees start and end change together.
	      synchronized (callback) {
	        current = this.callback;
	        long start = timeRange.get(0);
	        if (current.needsCopy) {
	          current.copyInstance();
	          current.needsCopy = false;
	        }
	        EncodedMessage.setStart((EncodedMessage) current.instance, start);
	        current = this.callback;
	        long end = timeRange.get(1);
	        if (current.needsCopy) {
	          current.copyInstance();
	          current.needsCopy = false;
	        }
	        EncodedMessage.setEnd((EncodedMessage) current.instance, end);
	      }
	    }
	  }
}
