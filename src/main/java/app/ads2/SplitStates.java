package app.ads2;

/**
 * The switch map of SplitIterator's states (1 ready, 2 not ready, 3 done, 4 failed; the index is
 * the state less one): done answers case 1, ready case 2, the others compute.
 */
public final class SplitStates {
    public static final int[] CASES = {2, 0, 1, 0};

    private SplitStates() {
    }
}
