package status;

/** Which asset pack statuses a download can still be cancelled in: pending, downloading, transferring, waiting for Wi-Fi. */
public final class StatusChecks {
    private StatusChecks() {
    }

    public static boolean isCancelable(int status) {
        return status == 1 || status == 2 || status == 3 || status == 7;
    }
}
