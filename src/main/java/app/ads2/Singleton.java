package app.ads2;

/** The object that Holder2 and SingletonHolder3 hold; no file calls a member of it. */
public final class Singleton {
}
