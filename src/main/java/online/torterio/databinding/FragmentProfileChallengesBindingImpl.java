/*
 * Binds the favourite-challenges screen to its view model. It observes the model's
 * favoriteChallenges LiveData and hands a visibility flag for a label, the view in slot 1, that is
 * true only when the loaded list is empty. Dirty bits are 0x1 for the LiveData, 0x2 for a new view
 * model and 0x4 for a full invalidation, and executeBindings takes and clears them under a lock.
 * The RecyclerView is found by id and passed to the base class; no adapter or items are set in
 * this class.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.helper.ExtensionsKt;

public class FragmentProfileChallengesBindingImpl extends FragmentProfileChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The list is located by id at slot 2, while slots 0 and 1
        // are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.challenges, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentProfileChallengesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound slots: the root, the label and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the favoriteChallenges LiveData, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the mask 0x7, so the single section runs on the next pass.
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
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets bit 0x2, so the next pass re-reads the LiveData and moves the
            // observer to the new holder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteChallenges((androidx.lifecycle.MutableLiveData<java.util.List<online.torterio.data.challenges.ChallengeDetailsEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteChallenges(androidx.lifecycle.MutableLiveData<java.util.List<online.torterio.data.challenges.ChallengeDetailsEntity>> ViewModelFavoriteChallenges, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<online.torterio.data.challenges.ChallengeDetailsEntity>> viewModelFavoriteChallenges = null;
        online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel viewModel = mViewModel;
        java.util.List<online.torterio.data.challenges.ChallengeDetailsEntity> viewModelFavoriteChallengesJavaUtilListChallengeDetailsEntity = null;
        boolean viewModelFavoriteChallengesListChallengeDetailsEntityIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteChallenges
                        viewModelFavoriteChallenges = viewModel.getFavoriteChallenges();
                    }
                    // Observer slot 0 now follows this holder, or is dropped when the holder is
                    // null.
                    updateLiveDataRegistration(0, viewModelFavoriteChallenges);


                    if (viewModelFavoriteChallenges != null) {
                        // read viewModel.favoriteChallenges.getValue()
                        viewModelFavoriteChallengesJavaUtilListChallengeDetailsEntity = viewModelFavoriteChallenges.getValue();
                    }


                // A null list leaves isEmpty false, so the label flag is true only for a list that
                // is loaded and empty.
                if (viewModelFavoriteChallengesJavaUtilListChallengeDetailsEntity != null) {
                    // read viewModel.favoriteChallenges.getValue().isEmpty()
                    viewModelFavoriteChallengesListChallengeDetailsEntityIsEmpty = viewModelFavoriteChallengesJavaUtilListChallengeDetailsEntity.isEmpty();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ExtensionsKt.visible(this.mboundView1, viewModelFavoriteChallengesListChallengeDetailsEntityIsEmpty);
        }
    }
}
