package app.ads2;

/** Fails the engine's future when no JavaScript engine could be had. */
public final class CompleterCallback implements Task {
    public final Completer<?> completer;

    public CompleterCallback(Completer<?> completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        Completer.fail(completer.setException(new BareException("Cannot get Javascript Engine")));
    }
}
