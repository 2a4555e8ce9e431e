/*
 * Binds the achievements tab screen layout. The public constructor maps the inflated view tree
 * into a seven-slot array. The private constructor hands the tab layout, content frame, app bar
 * and root layout to the base class, registers itself on the root view and forces a first rebind.
 * No expression reads the bound variable, so executeBindings only clears the dirty bits that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import online.torterio.ui.profile.achievements.BankAchievementsViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;

public final class AchievementsBindingImpl extends TabsScreenBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root, so
     * these ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.achievementTabs, 3);
        sparseIntArray.put(R.id.bySkillsTab, 4);
        sparseIntArray.put(R.id.byActionsTab, 5);
        sparseIntArray.put(R.id.achievementsContainer, 6);
    }

    public AchievementsBindingImpl(View view) {
        // Seven slots: the root plus the six ids registered in VIEW_IDS.
        this(view, mapBindings(null, view, 7, null, VIEW_IDS));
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AchievementsBindingImpl(View view, Object[] bindings) {
        super(null, view, (TabLayout) bindings[3], (FrameLayout) bindings[6], (AppBarView) bindings[1], (ConstraintLayout) bindings[0]);
        TabItem byActionsTab = (TabItem) bindings[5];
        TabItem bySkillsTab = (TabItem) bindings[4];
        View divider = (View) bindings[2];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        BankAchievementsViewModel bankAchievementsViewModel = (BankAchievementsViewModel) variable;
        return true;
    }
}
