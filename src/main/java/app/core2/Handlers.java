package app.core2;

public final class Handlers {
    public static final Flag[] entries = {new PrimaryHandler(Flag.create("")),
            new FallbackHandler(Flag.create(""))};
}
