package app.worker;

import java.util.concurrent.ExecutorService;

/**
 * Hands the connection the sign-in token it sends the server (null: not signed in), and tells it
 * when the token changes.
 */
public interface TaskChannel {
    /** Told of each new token. */
    interface TaskCallback {
        void onTokenChange(String token);
    }

    /** Receives the token asked for. */
    interface ResultSink {
        void onResult(String token);
    }

    /** What the connection does with the token, or with the reason it could not be had. */
    interface TokenCallback {
        void onToken(String token);

        void onError(String error);
    }

    void addCallback(ExecutorService source, TaskCallback targetCallback);

    void request(boolean writeTransaction, ResultSink target);
}
