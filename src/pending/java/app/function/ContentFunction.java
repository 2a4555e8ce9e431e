package app.function;

import app.lambda.BaseFunction;

/**
 * Three-argument callback; arguments and result are untyped Objects that callers cast.
 */
public interface ContentFunction
	extends BaseFunction
{

	Object invoke(Object p1, Object p2, Object p3);
}
