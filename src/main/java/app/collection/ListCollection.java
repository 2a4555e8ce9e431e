/*
 * Marker subtype of ObjectCollection that adds no members of its own.
 */
package app.collection;

public interface ListCollection
	extends ObjectCollection
{

}
