/*
 * Minimal collection contract: clear, a membership test, an emptiness check and an untyped
 * iterator.
 */
package app.collection;

public interface ObjectCollection
{

	void clear();

	boolean contains(Object element);

	Object iterator();

	boolean isEmpty();
}
