/*
 * Casts its input to a successful result, throws NullPointerException on null, and wraps the
 * result in a new ResultWrapper whose second argument is null.
 */
package app.ads2;

import java.util.Objects;

/** Wraps a successful result in a {@link ResultWrapper}. */
public final class ResultWrapperFunction implements Transform {

  /**
   * One shared stateless instance serves every caller.
   */
  public static final Transform INSTANCE = new ResultWrapperFunction();

  @Override
  public final Object apply(Object input) {
    ResultTypes.Result.Success success = (ResultTypes.Result.Success) input;
    Objects.requireNonNull(success);
    return new ResultWrapper(success, null);
  }
}
