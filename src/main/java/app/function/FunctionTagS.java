/*
 * Marker kotlin.Function subtype declaring no invoke method of its own.
 */
package app.function;

import kotlin.Function;

public interface FunctionTagS
	extends Function<Object>
{

}
