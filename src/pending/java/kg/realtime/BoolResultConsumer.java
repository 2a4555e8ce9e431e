/*
 * Callback that stores a Boolean result in one NetworkManager flag, then calls refresh so
 * connections follow the new value. Kind 0 sets connected, and any other kind sets active.
 */
package kg.realtime;

public final class BoolResultConsumer implements callbacks.ResultHandler {
    public final int kind;

    public final NetworkManager target;

    public BoolResultConsumer(NetworkManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0 -> {
                target.connected = (Boolean) o;
                target.refresh();
            }
            default -> {
                target.active = (Boolean) o;
                target.refresh();
            }
        }
    }
}
