package app.ads2;

public final class SingletonHolder2 {
    public static final SharedComponent instance = new SharedComponent();
}
