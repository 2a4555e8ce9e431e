/*
 * Copies a RoundTvEntity into the round-TV project item. The constructor maps six view slots and
 * schedules a first bind. setViewModel stores the entity and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. Either bit makes executeBindings clear the flags and refresh the user
 * name, project name, avatar and project image together. These methods read and write mDirtyFlags
 * only inside synchronized(this).
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemProjectInRoundTvBindingImpl extends ItemProjectInRoundTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // userAvatarCv has no bound expression, so it is found by id and placed in slot 5. Slots 0
        // to 4 hold the root and the bound views.
        sViewsWithIds.put(R.id.userAvatarCv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProjectInRoundTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: the root, four bound views and the id-mapped card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectInRoundTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: image, project name, card, avatar
        // image, user name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectImage.setTag(null);
        this.projectName.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // invalidateAll here makes the first bind run even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so it forces a
                // full refresh.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((online.torterio.data.roundTv.RoundTvEntity) variable);
        }
        else {
            variableSet = false;
        }
            // False tells a generic caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.data.roundTv.RoundTvEntity ViewModel) {
        // Stored before bit 0x1 is set, so the scheduled pass reads the new entity.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelProjectName = null;
        online.torterio.data.roundTv.RoundTvEntity viewModel = mViewModel;
        java.lang.String viewModelUserAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null, so both text views are cleared and
                // the avatar loader gets null.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.getProjectName();
                    // read viewModel.userAvatarUrl
                    viewModelUserAvatarUrl = viewModel.getUserAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The project image loader takes the whole entity, possibly null, not a single URL.
            online.torterio.helper.GlideHelper.loadRoundTvImage(this.projectImage, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, viewModelProjectName);
            online.torterio.helper.GlideHelper.loadUserAvatar(this.userAvatarIv, viewModelUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
