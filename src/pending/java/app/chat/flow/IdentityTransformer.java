/*
 * Supplies pass-through behaviour: floats come back unchanged, each create call pairs the given
 * scope with the default scope setting, and the listener callback only type-checks its argument.
 */
package app.chat.flow;

import t2.ScopedValue;
import t2.ScopedValueFactory;

public final class IdentityTransformer implements c5.ListenerCallback, k5.FloatMapper, ScopedValueFactory, w.FloatTransform {
    public IdentityTransformer(LoginMessageKey key, int kind, int extra) {}

    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public ScopedValue create(n2.Scope scope) {
        return new ScopedValue(scope, t2.ScopeDefaults.DEFAULT);
    }

    @Override
    public void invoke(Object o1) {
        ((AnalyticsEventListener) o1).getClass();
    }
}
