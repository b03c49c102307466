package app.ads2;

/** One of the services that the locator keeps (app.core.ServiceLocator); no file of the tree reads it. */
public final class ConfigRegistry {
}
