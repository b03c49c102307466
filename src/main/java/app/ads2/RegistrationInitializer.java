/*
 * Its static initializer first bootstraps the registry and then registers a key manager and
 * template pair and two factories with KeyRegistry. Loading the class is therefore enough to
 * perform the registration. A GeneralSecurityException makes class loading fail with
 * ExceptionInInitializerError.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class RegistrationInitializer {
    @Deprecated
    public static final OutputVariant defaultVariant;

    static {
        new KeyTemplateFactory();
        new KeyManagerFactory();
        defaultVariant = OutputVariant.DEFAULT;
        try {
            RegistryBootstrap.initialize();
            KeyRegistry.registerPair(new KeyManagerFactory(),
                new KeyTemplateFactory());
            KeyRegistry.registerFactory(new ValueTypeFactory());
            KeyRegistry.registerFactory(new HolderFactory());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
