package app.ads2;

import java.util.ServiceLoader;

/** Finds the registry that the app ships for a registry type, or makes an empty one. */
public final class ProviderLoader {
    private ProviderLoader() {
    }

    public static <T> T load(Class<T> type) {
        for (T provided : ServiceLoader.load(type, type.getClassLoader())) {
            return provided;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + type.getName(), e);
        }
    }
}
