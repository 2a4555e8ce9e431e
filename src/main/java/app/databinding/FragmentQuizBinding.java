/*
 * Wraps a quiz screen whose layout is a single ComposeView, which becomes ComposePanelBinding's
 * compose view. Since no variables or fields exist, rebinding does nothing but clear the dirty
 * flag, and the Compose content is set elsewhere through composeView.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import online.torterio.R;

/**
 * Binding of fragment_quiz: the root is a single ComposeView; it binds no data.
 */
public final class FragmentQuizBinding extends ComposePanelBinding {

    private long mDirtyFlags = -1L;

    public FragmentQuizBinding(View view) {
        super(null, view, (ComposeView) mapBindings(null, view, 1, null, null)[0]);
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ensures hasPendingBindings reports 1 until the first pass, even though the pass changes
        // no view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted by this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
