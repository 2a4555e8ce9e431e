/*
 * Concrete binding for the contest details dialog, which copies the contest's name and period from
 * the ProfileFragment into two text views. setViewModel stores the fragment, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the mask under
 * a lock, reads getContestDetails through null checks and writes both texts. The views reached by
 * id fill slots 3 to 7; the name and date views sit in slots 1 and 2 and are not listed in the id
 * map.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContestDetailsDialogBindingImpl extends FragmentContestDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(online.torterio.R.id.toolbar, 3);
        sViewsWithIds.put(online.torterio.R.id.toolbar_title, 4);
        sViewsWithIds.put(online.torterio.R.id.toolbarDivider, 5);
        sViewsWithIds.put(online.torterio.R.id.rulesTv, 6);
        sViewsWithIds.put(online.torterio.R.id.contestRules, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentContestDetailsDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in 0, the name and date in 1 and 2, and the five id-mapped views in 3
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContestDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the two bound views once they have been mapped.
        this.contestDate.setTag(null);
        this.contestName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is not tied to any variable, but it falls inside the 0x3 mask, so
                // the next executeBindings writes both texts even before a view model is set.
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
            setViewModel((online.torterio.ui.profile.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable online.torterio.ui.profile.ProfileFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) records that the view model changed; it is ORed in so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the viewModel variable id, the same one setVariable accepts.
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
            // Copies the mask and resets it inside one lock, so a flag set during the rebind is
            // kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContestDetailsPeriod = null;
        java.lang.String viewModelContestDetailsName = null;
        online.torterio.ui.profile.ProfileFragment viewModel = mViewModel;
        online.torterio.remote.contests.ContestDetailsResponse viewModelContestDetails = null;

        // 0x3 covers both flags: after setViewModel the mask is 0x1, 0x1 & 0x3 = 1, so the details
        // are read; an untouched mask of 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so the text views are set to null
                // and show nothing.
                if (viewModel != null) {
                    // read viewModel.contestDetails
                    viewModelContestDetails = viewModel.getContestDetails();
                }


                if (viewModelContestDetails != null) {
                    // read viewModel.contestDetails.period
                    viewModelContestDetailsPeriod = viewModelContestDetails.getPeriod();
                    // read viewModel.contestDetails.name
                    viewModelContestDetailsName = viewModelContestDetails.getName();
                }
        }
        // Tested against the same 0x3 mask as the reads, so the views are written only when the
        // values were actually refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestDate, viewModelContestDetailsPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestName, viewModelContestDetailsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
