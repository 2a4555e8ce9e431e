/*
 * Binds a UserEntity to a user row. setViewModel stores it and sets dirty bit 0x1, requestRebind
 * schedules executeBindings, and that pass reads experience, subscription, name and avatar once
 * and writes them to four views. Views come from mapBindings: tagged ones by slot number, avatarCv
 * and barrier by id. The dirty flags are the only state the setters and the binding pass share,
 * and the object's lock guards them.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

/**
 * Maps a UserEntity onto the user row; views 1 to 4 are tagged in the layout and 5 to 6 are found
 * by id.
 */
public class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag go here; each number is the view's slot in the array
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarCv, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, tagged views 1 to 4, and avatarCv and barrier at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 5 and 6 first,
        // then 3, 4, 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four tagged views and the root lose their tags; avatarCv and barrier were found
        // by id and keep theirs.
        this.experience.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribe.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, so the row is written once with defaults even before a
        // user is set.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((online.torterio.data.users.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.data.users.UserEntity ViewModel) {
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
            // Copied and cleared under the lock, so a setViewModel that arrives mid-pass sets a
            // new bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the entity is null: experience 0 shows as "0", name and avatar
        // are null, and subscription false makes subscribeVisible true.
        int viewModelExperience = 0;
        online.torterio.data.users.UserEntity viewModel = mViewModel;
        java.lang.String viewModelExperienceJavaLangString = null;
        boolean viewModelSubscription = false;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelAvatarUrl = null;
        boolean subscribeVisible = false;
        // The 0x3 mask covers both the setter bit and the invalidate bit, so either one recomputes
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.experience
                    viewModelExperience = viewModel.getExperience();
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // read String.valueOf(viewModel.experience)
                viewModelExperienceJavaLangString = java.lang.String.valueOf(viewModelExperience);
                // the subscribe button shows only for users not yet followed
                subscribeVisible = !viewModelSubscription;
        }
        // Same mask as above, so the values just computed are always the ones written. A user with
        // experience 250 and subscription true shows "250", and false is passed to visible for the
        // subscribe button.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, viewModelExperienceJavaLangString);
            online.torterio.helper.ExtensionsKt.visible(this.subscribe, subscribeVisible);
            online.torterio.helper.GlideHelper.loadUserAvatar(this.userImage, viewModelAvatarUrl);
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
