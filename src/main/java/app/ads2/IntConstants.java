package app.ads2;

/** The experiment flags' types (1 boolean, 2 long, 3 double, 4 string, as ExperimentFlags reads them). */
public final class IntConstants {
    public static final int[] ALL = {1, 2, 3, 4};

    private IntConstants() {
    }
}
