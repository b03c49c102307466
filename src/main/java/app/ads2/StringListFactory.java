/*
 * Supplies the list from Flags.getValues after a null check. create returns the shared
 * LoggerHolder.instance rather than a new factory, and provideList can be called without any
 * factory.
 */
package app.ads2;

import java.util.List;

public final class StringListFactory implements ProviderFactory {

    @Override
    public final Object get() {
        return provideList();
    }

    public static StringListFactory create() {
        return LoggerHolder.instance;
    }

    public static List<String> provideList() {
        List<String> provideList = Flags.getValues();
        AppServices.Logger2.checkNotNull(provideList, "Cannot return null from a non-@Nullable @Provides method");
        return provideList;
    }
}
