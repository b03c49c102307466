package app.ads2;

/** The stateless module that SingletonSetProvider takes; its provider keeps nothing of it. */
public final class SetModule {}
