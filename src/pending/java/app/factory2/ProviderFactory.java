/*
 * Builds a new object from the stored key on each invoke, chosen by kind: 0 registers the key's
 * scope with a callback pointing back to this factory, 1 wraps the scope in a ScopeProvider, and
 * any other value makes a ParticipantTypingHandler.
 */
package app.factory2;

import app.function.Function0;

import app.scope.ScopeProvider;

import callbacks.ScopeCallback;

import types.ScopeRegistry;

public final class ProviderFactory implements Function0 {

    public final int kind;

    public final ProviderKey source;

    public ProviderFactory(ProviderKey providerKey, int i) {
        this.kind = i;
        this.source = providerKey;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return new ParticipantTypingHandler(source);
            }
            return new ScopeProvider(this.source.getScope());
        }
        return ScopeRegistry.registerScope(this.source, this.source.getScope(), new ScopeCallback(1, this));
    }
}
