package app.messages;

import kotlin.jvm.internal.Intrinsics;
import app.signalr.SignalRErrorHandler;

import java.util.concurrent.Callable;

/**
 * Defers building the follow-up on source until call() runs, passing the stored flag along.
 */
public final class AutoReplayCall implements Callable {
    public final int mode;
    public final boolean flag;
    public final io.reactivex.Single source;

    public AutoReplayCall(io.reactivex.Single source, boolean flag, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        boolean flag = this.flag;
        io.reactivex.Single result = this.source;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "$this_updateAutoReplayLoading");
                // Modes 0 and 2 both build an AutoReplayUpdate, but only mode 0 passes the
                // explicit 0.
                return result.g(new AutoReplayUpdate(result, flag, 0));
            case 1:
                Intrinsics.checkNotNullParameter(result, "$this_updateAutoReplay");
                // Mode 1 passes the flag to SignalRErrorHandler instead.
                return result.g(new SignalRErrorHandler(flag, 3));
            default:
                Intrinsics.checkNotNullParameter(result, "$this_saveState");
                return result.g(new AutoReplayUpdate(result, flag));
        }
    }
}
