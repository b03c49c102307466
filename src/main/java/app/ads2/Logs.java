package app.ads2;

/** The SDK's logger under the name that some of its files reach it by. */
public final class Logs {
    private Logs() {
    }

    public static final class Default extends Services.Logger2 {
        private Default() {
        }
    }
}
