package app.function;

import app.lambda.BaseFunction;

/**
 * Two-argument callback; arguments and result are untyped Objects that callers cast.
 */
public interface Function2
	extends BaseFunction
{

	Object invoke(Object p1, Object p2);
}
