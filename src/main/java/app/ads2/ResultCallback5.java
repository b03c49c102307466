package app.ads2;

/**
 * The module of one rendered ad: the action that shows it (an overlay launcher), which the ad's
 * component graph is built with.
 */
public class ResultCallback5 {
    public final ContextAction action;

    public ResultCallback5(ContextAction action) {
        this.action = action;
    }
}
