package app.ads2;

/** What an ad's web view measures: its response (analytics), its size code and its load timing. */
public interface Measurer {
    Analytics getAnalytics();

    ResultCode getResult();

    TimingInfo getTiming();
}
