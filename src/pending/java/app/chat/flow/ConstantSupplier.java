/*
 * Holds one value and returns it unchanged from every create call; the listener callback only
 * casts its argument, so a wrong type throws there.
 */
package app.chat.flow;

public final class ConstantSupplier implements c5.ListenerCallback, hd.InstanceFactory {
    public final Object value;

    public ConstantSupplier(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object create(hd.ComponentLookup lookup) {
        return value;
    }

    @Override
    public void invoke(Object object) {
        ((AnalyticsEventListener) object).getClass();
    }

    public ConstantSupplier(LoginMessageKey key, Object value, long timeMs) {
        this.value = value;
    }
}
