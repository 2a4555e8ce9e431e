/*
 * Relays each Android back press to the no-argument function currently held in a Compose state,
 * read afresh on every press so the callback can change without re-registering.
 */
package app.ui2;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BackHandler extends OnBackPressedCallback {
    public final State onBack;

    public BackHandler(boolean bl, MutableState mutableState) {
        super(bl);
        this.onBack = mutableState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.onBack.getValue()).invoke();
    }
}
