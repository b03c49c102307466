package Lb;

/**
 * Options of native ad requests.
 */
public class for__2 {
    public final boolean returnUrlsForImageAssets;

    public for__2(do__2 builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
    }

    public static class do__2 {
        public boolean returnUrlsForImageAssets;

        public for__2 do__5() {
            return new for__2(this);
        }
    }
}
