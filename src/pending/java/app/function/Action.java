package app.function;

import app.lambda.BaseFunction;

/**
 * Single-argument callback; the argument and result are untyped, so callers cast both.
 */
public interface Action
	extends BaseFunction
{

	Object invoke(Object p1);
}
