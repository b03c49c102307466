package app.ads2;

public interface Transform<F, T> {
}
