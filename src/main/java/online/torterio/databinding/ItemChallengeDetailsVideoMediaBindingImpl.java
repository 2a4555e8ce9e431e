/*
 * Wraps the video media layout without driving any view from data. The constructor takes the root
 * and the PlayerView from two mapped slots. setViewModel only stores the response, with no dirty
 * bit and no rebind, and executeBindings merely clears the flags. Whatever shows in challengeVideo
 * must be set by other code through the public field.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemChallengeDetailsVideoMediaBindingImpl extends ItemChallengeDetailsVideoMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // challengeVideo is found by its id and placed in slot 1, so it carries no binding tag to
        // clear.
        sViewsWithIds.put(R.id.challengeVideo, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChallengeDetailsVideoMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChallengeDetailsVideoMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.media3.ui.PlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, which in this class only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is routed to setViewModel and returns true; any other id returns false.
        if (6 == variableId) {
            setViewModel((online.torterio.remote.media.MediaResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.remote.media.MediaResponse ViewModel) {
        // Only records the response for getViewModel. Neither the player view nor bindable
        // listeners are notified.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags only, so hasPendingBindings turns false without any view
        // changing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
