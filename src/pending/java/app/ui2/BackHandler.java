package app.ui2;

import app.actions.s_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BackHandler extends s_2 {
    public final State onBack;

    public BackHandler(boolean bl, MutableState mutableState) {
        super(bl);
        this.onBack = mutableState;
    }

    /**
     * Reads the state on each call, so the latest stored Function0 runs rather than the value
     * present at construction.
     */
    @Override
    public final void a() {
        ((Function0) this.onBack.getValue()).invoke();
    }
}
