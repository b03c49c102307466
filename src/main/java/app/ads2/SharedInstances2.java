package app.ads2;

public final class SharedInstances2 {

    public static final SharedComponent shared = new SharedComponent();
}
