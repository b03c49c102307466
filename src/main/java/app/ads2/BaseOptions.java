package app.ads2;

/** The base of the engine's option values ({@link AdShieldOptions}); its callers call no member of it. */
public abstract class BaseOptions {
}
