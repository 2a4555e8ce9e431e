/*
 * Binds a layout whose single bound view is a ComposeView, so no view state comes from data: the
 * dirty flags are set and cleared but nothing is written, and the variable setter takes a
 * challenges view model without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;
import online.torterio.ui.challenges.ChallengesViewModel;
import online.torterio.R;

public final class ComposeFragmentBinding2 extends AbstractComposeViewBinding {

    public long dirtyFlags;

    public ComposeFragmentBinding2(View view) {
        // One slot is mapped with no id map; slot 0 must be a ComposeView or the cast throws.
        super(null, view, (ComposeView) mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, so hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted; a non-null value of another type throws ClassCastException
        // here.
        ChallengesViewModel challengesViewModel = (ChallengesViewModel) variable;
        return true;
    }
}
