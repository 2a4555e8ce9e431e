/*
 * Callable taking three Object arguments and returning an Object; also a kotlin.Function.
 */
package app.function;

import kotlin.Function;

public interface ContentFunction
	extends Function<Object>
{

	Object invoke(Object p1, Object p2, Object p3);
}
