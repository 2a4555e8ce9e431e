/*
 * Binds an EditProfileViewModel's vkAttachedData LiveData to a social-account row. The checkbox
 * shows whether an account is attached, and the display-name view gets the name plus a visibility
 * flag. The LiveData is watched through local field 0: each pass registers it again, and a change
 * makes onFieldChange mark 0x1 so a new pass runs. setViewModel marks 0x2 and invalidateAll marks
 * 0x4. Any of the three bits makes executeBindings read the whole chain again and rewrite all
 * three values.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.torterio.R;

public class ItemSocialInfoBindingImpl extends ItemSocialInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // attachSocialText is found by its id at slot 3 and receives no bound values.
        sViewsWithIds.put(R.id.attachSocialText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSocialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSocialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the LiveData its observation slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.attachSocialCheckBox.setTag(null);
        this.displayName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass reads the LiveData again and
                // rewrites the checkbox and the name.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted, and it goes to setViewModel; any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.profile.edit.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.ui.profile.edit.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is registered only with
                // viewModel.vkAttachedData.
                return onChangeViewModelVkAttachedData((androidx.lifecycle.MutableLiveData<online.torterio.data.social.SocialInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVkAttachedData(androidx.lifecycle.MutableLiveData<online.torterio.data.social.SocialInfo> ViewModelVkAttachedData, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks 0x1 and reports the change so that a new pass runs; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVkAttachedDataDataDisplayName = null;
        boolean viewModelVkAttachedDataDataIsAttached = false;
        androidx.lifecycle.MutableLiveData<online.torterio.data.social.SocialInfo> viewModelVkAttachedDataData = null;
        online.torterio.data.social.SocialInfo viewModelVkAttachedData = null;
        online.torterio.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
        boolean viewModelVkAttachedDataDataDisplayNameIsEmpty = false;

        // Any of the three bits reads the whole chain again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vkAttachedData
                    viewModelVkAttachedDataData = viewModel.getVkAttachedData();
                }
                // Called even when the LiveData is null, so replacing or clearing the view model
                // moves observation off the old LiveData instead of leaving it registered.
                updateLiveDataRegistration(0, viewModelVkAttachedDataData);


                if (viewModelVkAttachedDataData != null) {
                    // read viewModel.vkAttachedData.data
                    viewModelVkAttachedData = viewModelVkAttachedDataData.getValue();
                }


                // A null view model, LiveData or value leaves the name null and isAttached false,
                // so the checkbox ends up unchecked.
                if (viewModelVkAttachedData != null) {
                    // read viewModel.vkAttachedData.data.displayName
                    viewModelVkAttachedDataDataDisplayName = viewModelVkAttachedData.getDisplayName();
                    // read viewModel.vkAttachedData.data.isAttached
                    viewModelVkAttachedDataDataIsAttached = viewModelVkAttachedData.isAttached();
                }


            // A null name skips this test, so the emptiness flag stays false and the name view is
            // passed true for visibility, just as with a non-empty name. Only an empty name passes
            // false.
            if (viewModelVkAttachedDataDataDisplayName != null) {
                // read viewModel.vkAttachedData.data.displayName.isEmpty()
                viewModelVkAttachedDataDataDisplayNameIsEmpty = viewModelVkAttachedDataDataDisplayName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.attachSocialCheckBox, viewModelVkAttachedDataDataIsAttached);
            online.torterio.helper.ExtensionsKt.visible(this.displayName, !viewModelVkAttachedDataDataDisplayNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, viewModelVkAttachedDataDataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vkAttachedData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
