/*
 * Declares a function from Throwable to VoidResult; its constructor passes 1 to FunctionBase.
 */
package app.http;

import app.functions.UnaryFunction;
import app.lambdas.FunctionBase;
import app.values.VoidResult;

public final class FailureResult extends FunctionBase<VoidResult> implements UnaryFunction<Throwable, VoidResult> {
	public FailureResult(Counter<?> call) {
		super(1);
	}
}
