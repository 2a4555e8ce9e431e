/*
 * Runs one of three updates on the held source when called, chosen by mode, and returns what
 * source.g gives back for the object built for that mode; flag is passed into each.
 */
package app.messages;

import app.signalr.SignalRErrorHandler;

import java.util.concurrent.Callable;

import app.messages.e_2;

public final class AutoReplayCall implements Callable {
    public final int mode;
    public final boolean flag;
    public final gi.h_2 source;

    public AutoReplayCall(gi.h_2 source, boolean flag, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        boolean flag = this.flag;
        gi.h_2 result = this.source;
        // Only 0 and 1 are matched exactly; every other mode value, not just 2, falls to the
        // default and builds the two-argument AutoReplayUpdate.
        switch (mode) {
            case 0:
                e_2.x("$this_updateAutoReplayLoading", result);
                return result.g(new AutoReplayUpdate(result, flag, 0));
            case 1:
                e_2.x("$this_updateAutoReplay", result);
                return result.g(new SignalRErrorHandler(flag, 3));
            default:
                e_2.x("$this_saveState", result);
                return result.g(new AutoReplayUpdate(result, flag));
        }
    }
}
