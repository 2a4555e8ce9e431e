/*
 * Marker kotlin.Function subtype declaring no invoke method of its own.
 */
package app.function;

import kotlin.Function;

public interface FunctionTagJ
	extends Function<Object>
{

}
