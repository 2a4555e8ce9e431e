/*
 * Callable taking one Object and returning an Object; it is also a kotlin.Function.
 */
package app.function;

import kotlin.Function;

public interface Action
	extends Function<Object>
{

	Object invoke(Object p1);
}
