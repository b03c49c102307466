package app.ads2;

/**
 * A provider that the component graph builds (the *Factory and *Provider classes). It stands for
 * each name the components give their provider fields, so a factory fits any of them.
 */
public interface Factory<T> extends Provider<T>, Provider2<T>, Provider4<T>, Binding<T>, ValueSource<T>,
        ValueProvider<T> {
}
