/*
 * Holds the concrete binding for the project-details media tile. The play button is found by id
 * and the image by its binding tag. Rebinding loads the image through GlideHelper.loadProjectMedia
 * from the current MediaResponse. setViewModel raises bit 0x2 and schedules a rebind, and
 * executeBindings copies and clears the bits, calling the loader only if 0x2 or the initial 0x4 is
 * among them.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemProjectDetailsMediaBindingImpl extends ItemProjectDetailsMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // playButton sits at slot 2 and is looked up by its R.id, which is why its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.playButton, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemProjectDetailsMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root ConstraintLayout, 1 the image and 2 the play
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectDetailsMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image carried a binding tag for the lookup; it is cleared now that the field holds
        // the view.
        this.projectImage.setTag(null);
        setRootTag(root);
        // The first invalidation makes the first pass load the image even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit and lies inside the 0x6 mask (0x4 & 0x6 = 0x4), so
                // invalidating always reloads the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 4 = type, 6 = viewModel
        if (4 == variableId) {
            setType((online.torterio.helper.enums.MediaType) variable);
        }
        else if (6 == variableId) {
            setViewModel((online.torterio.remote.media.MediaResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable online.torterio.helper.enums.MediaType Type) {
        this.mType = Type;
    }
    @Override
    public void setViewModel(@Nullable online.torterio.remote.media.MediaResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask tested in executeBindings, so the next pass reloads
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the MediaResponse are not observed; only
        // setViewModel or invalidateAll trigger a reload.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setViewModel call during this pass
            // raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        online.torterio.remote.media.MediaResponse viewModel = mViewModel;

        // Example: after setViewModel(null), dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the loader
        // is still called, with null as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

            online.torterio.helper.GlideHelper.loadProjectMedia(this.projectImage, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
