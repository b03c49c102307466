package app.ads2;

/** Holds the value that an AdLoadQueue puts in it. */
public final class CqHolder {
    public Object value;
}
