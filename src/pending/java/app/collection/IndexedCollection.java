/*
 * Collection contract joining ContainerBase and ObjectCollection, adding a get that maps an index
 * to an int.
 */
package app.collection;

import app.container.ContainerBase;

public interface IndexedCollection
	extends ContainerBase, ObjectCollection
{

	int get(int index);
}
