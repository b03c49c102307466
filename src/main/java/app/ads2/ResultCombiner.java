package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResultCombiner implements Callable {
    public final yU firstFuture;
    public final yU secondFuture;
    public final yU thirdFuture;

    public ResultCombiner(yU future1, yU future2, yU future3) {
        this.firstFuture = future1;
        this.secondFuture = future2;
        this.thirdFuture = future3;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new ParsedResponse(
                (FirstResult) this.firstFuture.get(),
                (JSONObject) this.secondFuture.get(),
                (ContextInfo) this.thirdFuture.get()
        );
    }
}
