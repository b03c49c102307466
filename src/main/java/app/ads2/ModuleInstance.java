package app.ads2;

/** The module object that ModuleInstanceFactory hands out as it was given. */
public final class ModuleInstance {
}
