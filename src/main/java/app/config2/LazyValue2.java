/*
 * Holds one value in two forms, a parsed ConfigurationHolder and a serialized ByteSink, each
 * filled on demand. getOrSetValue installs a value once under the instance lock, and getLazyValue
 * derives the bytes from the value on first request. computeSize prefers the byte form. equals
 * compares across forms by filling in whichever side is missing.
 */
package app.config2;

public class LazyValue2 {
    /**
     * Both fields are volatile so that unlocked first reads in the double-checked paths see writes
     * made by other threads.
     */
    public volatile ByteSink lazyValue;
    public volatile ConfigurationHolder value;

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    /**
     * Uses the byte size when bytes are present, otherwise the value's getDepth, and returns 0
     * when both are null.
     */
    public final int computeSize() {
        if (this.lazyValue != null) {
            return this.lazyValue.size();
        }
        if (this.value != null) {
            return this.value.getDepth();
        }
        return 0;
    }

    public final ConfigurationHolder getOrSetValue(ConfigurationHolder configurationHolder) {
        // Only the first caller's holder is installed; later calls ignore their argument and
        // return the stored value.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (ParseFailure) null;
                        }
                        this.value = configurationHolder;
                        this.lazyValue = ByteSink.EMPTY;
                    } catch (ParseFailure ignored) {
                        this.value = configurationHolder;
                        this.lazyValue = ByteSink.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValue2)) {
            return false;
        }
        LazyValue2 lazyValue2 = (LazyValue2) obj;
        ConfigurationHolder configurationHolder = this.value;
        ConfigurationHolder configurationHolder2 = lazyValue2.value;
        // With no values on either side, the byte forms are compared, each being EMPTY when no
        // value exists.
        if (configurationHolder == null && configurationHolder2 == null) {
            return getLazyValue().equals(lazyValue2.getLazyValue());
        }
        if (configurationHolder == null || configurationHolder2 == null) {
            // When only one side has a value, the other side is filled with that value's default
            // instance, which changes the other object, before comparing.
            if (configurationHolder != null) {
                return configurationHolder.equals(lazyValue2.getOrSetValue(configurationHolder.getDefaultInstanceForType()));
            }
            return getOrSetValue(configurationHolder2.getDefaultInstanceForType()).equals(configurationHolder2);
        }
        return configurationHolder.equals(configurationHolder2);
    }

    @Override
    public int hashCode() {
        // Returns a constant so equal instances that hold different forms still hash alike.
        return 1;
    }

    /**
     * Fast path without the lock; the locked recheck ensures the bytes are derived only once.
     */
    public final ByteSink getLazyValue() {
        if (this.lazyValue != null) {
            return this.lazyValue;
        }
        synchronized (this) {
            if (this.lazyValue != null) {
                return this.lazyValue;
            }
            // Bytes come from the value's getConfig, or EMPTY when there is no value.
            this.lazyValue = this.value == null ? ByteSink.EMPTY : this.value.getConfig();
            return this.lazyValue;
        }
    }
}
