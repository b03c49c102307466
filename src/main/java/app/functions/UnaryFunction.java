package app.functions;

/** The type of a function of one argument ({@code P}) to a result ({@code R}). */
public interface UnaryFunction<P, R> {
}
