package app.function;

import app.lambda.BaseFunction;

/**
 * Five-argument callback; arguments and result are untyped Objects that callers cast.
 */
public interface Function5
	extends BaseFunction
{

	Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
