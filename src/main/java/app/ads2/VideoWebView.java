package app.ads2;

/** An ad's web view that plays a video under a controller (the /controlAction gmsg's target, ControlActionHandler). */
public interface VideoWebView {
    Controller getController();

    /** Starts, stops or cancels the web view's video. */
    interface Controller {
        void start();

        void stop();

        void cancel();
    }
}
