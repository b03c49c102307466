package app.config2;

/** A collection of messages whose operations a platform may lack (see UnsupportedStub). */
public interface ComparatorStub {
    int size();

    boolean isEmpty();

    ConfigurationHolder getFactory();
}
