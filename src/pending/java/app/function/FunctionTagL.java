package app.function;

import app.lambda.BaseFunction;

/**
 * Marker with no members beyond BaseFunction; useful only for type checks.
 */
public interface FunctionTagL
	extends BaseFunction
{

}
