/*
 * Callable taking no arguments and returning an Object; also a kotlin.Function.
 */
package app.function;

import kotlin.Function;

public interface Function0
	extends Function<Object>
{

	Object invoke();
}
