/*
 * Holds shared function objects: a public no-op Runnable, a Callable that returns null, and a
 * Comparator that defers to the first argument's compareTo.
 */
package util;

import java.util.Comparator;
import java.util.concurrent.Callable;

public final class Functions {

    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    static {
        new EmptyCallable();
        new ComparableComparator();
    }

    static final class ComparableComparator implements Comparator<Object> {
        public ComparableComparator() {
        }

        @Override
        public int compare(Object first, Object second) {
            // The first argument must be Comparable, or the cast fails with ClassCastException;
            // the sign follows compareTo, so compare(2, 5) is negative.
            return ((Comparable) first).compareTo(second);
        }
    }

    static final class EmptyCallable implements Callable<Object> {
        public EmptyCallable() {
        }

        @Override
        public Object call() {
            return null;
        }
    }

    static final class EmptyRunnable implements Runnable {
        public EmptyRunnable() {
        }

        @Override
        public void run() {
        }

        @Override
        public String toString() {
            // Gives the shared instance a readable name in logs and debug output.
            return "EmptyRunnable";
        }
    }
}
