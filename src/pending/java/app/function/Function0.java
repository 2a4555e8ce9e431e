package app.function;

import app.lambda.BaseFunction;

/**
 * Zero-argument callback; the result is an untyped Object that callers cast.
 */
public interface Function0
	extends BaseFunction
{

	Object invoke();
}
