package app.ads2;

/** Result of the size resolution process. */
public final class ResultCode {
    /** First value; the width for kind 1. */
    public final int param1;
    /** Second value; the height for kind 1. */
    public final int param2;
    /** Code kind. */
    public final int kind;

    /**
     * Kinds used here: 0 none, 1 sized, 2 invalid, 3 fluid, 4 error, 5 loading. The params are 0
     * except for kind 1.
     */
    public ResultCode(int kind, int param1, int param2) {
        this.kind = kind;
        this.param1 = param1;
        this.param2 = param2;
    }

    /** Returns a code of kind 0. */
    public static ResultCode none() {
        return new ResultCode(0, 0, 0);
    }

    /**
     * Returns a code of kind 1 carrying the given size.
     *
     * @param w Width of the size.
     * @param h Height of the size.
     */
    public static ResultCode withParams(int w, int h) {
        return new ResultCode(1, w, h);
    }

    /**
     * Returns the code inferred from the flags of the given size.
     *
     * @param size Size to compare against.
     */
    public static ResultCode fromFlags(AdSize size) {
        // Order matters: fluid beats invalid, and invalid beats auto. A size flagged both fluid
        // and invalid yields kind 3.
        if (size.isFluid)
            return new ResultCode(3, 0, 0);
        if (size.isInvalidSize)
            return new ResultCode(2, 0, 0);
        if (size.isAutoSized)
            return none();
        // Only kind 1 carries pixel dimensions. For example, 320 by 50 gives (1, 320, 50).
        return withParams(size.widthPx, size.heightPx);
    }

    /** Returns a code of kind 5. */
    public static ResultCode loading() {
        return new ResultCode(5, 0, 0);
    }

    /** Returns a code of kind 4. */
    public static ResultCode error() {
        return new ResultCode(4, 0, 0);
    }

    /** Returns true if the code indicates a fluid size. */
    public boolean isKindThree() {
        return kind == 3;
    }
}
