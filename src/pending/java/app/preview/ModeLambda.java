/*
 * Zero-argument lambda whose behaviour is picked by kind and that works on one ComposeOwner. Kind
 * 0 reads the current ModeState result. Any other kind makes the owner's pending request agree
 * with whether a ModeState exists: a request is cancelled when the state is missing and started
 * when the state is present but no request exists.
 */
package app.preview;

import animation.PendingRequest;
import animation.ResultValue;
import common.Unit;
import app.function.Function0;
import lambdas.ComposableLambdaBase;
import owners.ComposeOwner;
import results.ResultDefaults;
import state.StateStore;

public final class ModeLambda extends ComposableLambdaBase implements Function0 {
    public final int kind;
    public final ComposeOwner $recomposer;

    public ModeLambda(ComposeOwner composeOwner, int i) {
        super(0);
        this.kind = i;
        this.$recomposer = composeOwner;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Falls back to ResultDefaults.DEFAULT_RESULT when either the stored ModeState or
                // its value is null.
                ModeState modeState = (ModeState) StateStore.find(this.$recomposer, ModeKeys.MODE_KEY);
                if (modeState != null) {
                    ResultValue resultValue = modeState.value;
                    if (resultValue != null) {
                        return resultValue;
                    }
                }
                return ResultDefaults.DEFAULT_RESULT;
            default:
                // The lookup runs again on every call, so the outcome follows whatever the store
                // holds at that moment.
                if (((ModeState) StateStore.find(this.$recomposer, ModeKeys.MODE_KEY)) == null) {
                    // In every phase an existing pendingRequest is cancelled the same way, and
                    // with none there is nothing to do.
                    switch (this.$recomposer.phase) {
                        case 0:
                            PendingRequest pendingRequest = this.$recomposer.pendingRequest;
                            if (pendingRequest != null) {
                                this.$recomposer.cancelPending(pendingRequest);
                                break;
                            }
                            break;
                        default:
                            PendingRequest pendingRequest2 = this.$recomposer.pendingRequest;
                            if (pendingRequest2 != null) {
                                this.$recomposer.cancelPending(pendingRequest2);
                                break;
                            }
                            break;
                    }
                } else if (this.$recomposer.pendingRequest == null) {
                    this.$recomposer.startPending();
                }
                return Unit.INSTANCE;
        }
    }
}
