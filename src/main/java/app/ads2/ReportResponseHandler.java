package app.ads2;

/** Turns the answer to a Safe Browsing report's ping into the report's empty result. */
public final class ReportResponseHandler implements Transformer2<String, Void> {
    public static final ReportResponseHandler instance = new ReportResponseHandler();

    @Override
    public Void apply(String response) {
        return SafeBrowsingManager.voidResult();
    }
}
