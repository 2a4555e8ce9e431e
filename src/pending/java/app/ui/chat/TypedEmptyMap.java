/*
 * Persistent map that accepts only MapKey keys and MapValue values. Lookups with any other type
 * answer false, null or the given default without reaching the base map. EMPTY is one shared
 * instance over the empty trie root with size 0.
 */
package app.ui.chat;

import persistent.AbstractPersistentMap;
import persistent.TrieNode;
import runtime.CompositionContext;
import runtime.MapKey;
import runtime.MapValue;

public final class TypedEmptyMap extends AbstractPersistentMap implements CompositionContext {
    public static final TypedEmptyMap EMPTY = new TypedEmptyMap(TrieNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof MapKey ? super.containsKey((MapKey) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof MapValue ? super.containsValue((MapValue) obj) : false;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A non-MapKey key returns the default unchanged. A MapKey key casts the default to
        // MapValue, which fails for other non-null types.
        return obj instanceof MapKey ? (MapValue) super.getOrDefault((MapKey) obj, (MapValue) defaultValue) : defaultValue;
    }

    // Creates a map backed by the given trie root.
    TypedEmptyMap(TrieNode node, int size) {
        super(node, size);
    }

    /**
     * Starts with a null root and size 0, not the shared empty trie node.
     */
    protected TypedEmptyMap() {
        super(null, 0);
    }
}
