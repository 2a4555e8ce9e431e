/*
 * Fills a follower row from a FollowerEntity: the user name, the experience as text, the avatar
 * through GlideHelper, and which of the subscribe and subscribed buttons shows. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the bits under the lock, reads each property once, works out the two visibility booleans
 * and pushes all values to the views. With a null view model the row gets the defaults: experience
 * "0", a null name and avatar, subscribe shown and subscribed hidden.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemFollowerBindingImpl extends ItemFollowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only avatarCv and barrier are looked up by id, at slots 6 and 7; slots 1 to 5 hold the
        // bound views that mapBindings places from the layout.
        sViewsWithIds.put(R.id.avatarCv, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, five bound views at 1 to 5 and two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tag of each bound view is cleared after lookup; avatarCv and barrier, found by id,
        // are left as they are.
        this.experience.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribe.setTag(null);
        this.subscribed.setTag(null);
        this.subscriberImage.setTag(null);
        this.subscriberName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows the null defaults even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed, including the all-ones start value.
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
            // Passing an object of another type for id 6 makes this cast throw ClassCastException.
            setViewModel((online.torterio.data.users.FollowerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.data.users.FollowerEntity ViewModel) {
        // Null is accepted and leads to the default values in the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a bind running at the same time
            // either takes this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means later changes set fresh bits and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        int viewModelExperience = 0;
        online.torterio.data.users.FollowerEntity viewModel = mViewModel;
        java.lang.String viewModelExperienceJavaLangString = null;
        boolean viewModelIsIFollowed = false;
        java.lang.String viewModelUserName = null;
        boolean viewModelIsOwner = false;
        java.lang.String viewModelAvatar = null;
        boolean subscribeVisible = false;
        boolean subscribedVisible = false;

        // 0x3 matches both a new view model (0x1) and a full invalidate (0x2), and either case
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass. With a null view model the locals keep
                // their defaults, so experience becomes "0", and isOwner false negates to true,
                // which shows the subscribe button.
                if (viewModel != null) {
                    // read viewModel.experience
                    viewModelExperience = viewModel.getExperience();
                    // read viewModel.isIFollowed
                    viewModelIsIFollowed = viewModel.isIFollowed();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.isOwner
                    viewModelIsOwner = viewModel.isOwner();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }


                // read String.valueOf(viewModel.experience)
                viewModelExperienceJavaLangString = java.lang.String.valueOf(viewModelExperience);

                // read !viewModel.isOwner
                viewModelIsOwner = !viewModelIsOwner;

                // no subscribe buttons on the owner's own entry
                subscribeVisible = viewModelIsOwner & !viewModelIsIFollowed;
                // viewModelIsOwner now holds the negation. For a non-owner who is not followed,
                // subscribe is true & true = true and subscribed is false & true = false; once
                // followed, the two results swap. For the owner both are false. subscribe needs
                // isIFollowed false and subscribed needs it true, so the two are never both
                // visible.
                subscribedVisible = viewModelIsIFollowed & viewModelIsOwner;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are set on every pass that has any flag, not only the views whose
            // values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experience, viewModelExperienceJavaLangString);
            online.torterio.helper.ExtensionsKt.visible(this.subscribe, subscribeVisible);
            online.torterio.helper.ExtensionsKt.visible(this.subscribed, subscribedVisible);
            // The avatar URL is passed as read, null included.
            online.torterio.helper.GlideHelper.loadUserAvatar(this.subscriberImage, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriberName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
