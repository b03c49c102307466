package app.animation;

/** Hears an animation start and end ({@link AnimationCallbackAdapter} tells it). */
public interface AnimationCallback {
    void start();

    void end();
}
