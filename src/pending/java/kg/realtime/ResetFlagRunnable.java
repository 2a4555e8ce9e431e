/*
 * Action that clears one NetworkManager flag: kind 0 sets connected to false, and any other kind
 * sets active to false. Unlike BoolResultConsumer, it does not call refresh afterwards.
 */
package kg.realtime;

public final class ResetFlagRunnable implements callbacks.CompletionAction {
    public final int kind;

    public final NetworkManager target;

    public ResetFlagRunnable(NetworkManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> target.connected = false;
            default -> target.active = false;
        }
    }
}
