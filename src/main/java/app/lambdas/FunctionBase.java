package app.lambdas;

/** Base of a lambda's class: the number of arguments it takes. */
public abstract class FunctionBase<R> {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
