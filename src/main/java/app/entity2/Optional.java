/*
 * Immutable wrapper around one value that may be null, with equals, hashCode and toString based
 * only on that value; two wrappers of null are equal and both hash to 0.
 */
package app.entity2;

import kotlin.jvm.internal.Intrinsics;

public final class Optional
{
	public final Object value;

	public Optional(Object value)
	{
		this.value = value;
	}

	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof Optional))
			return false;
		Optional rhs = (Optional) other;
		if (!Intrinsics.areEqual(value, rhs.value))
			return false;
		return true;
	}

	public final int hashCode()
	{
		Object v = value;
		return v == null ? 0 : v.hashCode();
	}

	public final String toString()
	{
		return "Optional(value=" + value + ")";
	}
}
