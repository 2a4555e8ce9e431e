/*
 * Marker subtype of ReadOnlyCollection that adds no members of its own.
 */
package app.collection;

import app.readonly.ReadOnlyCollection;

public interface SetCollection
	extends ReadOnlyCollection
{

}
