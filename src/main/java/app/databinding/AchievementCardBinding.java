/*
 * A hand-written data binding for one layout. The constructor maps three slots (root, image,
 * name), tags the root with this binding and marks it dirty. executeBindings, run by the framework
 * after requestRebind, loads the image and sets the text from the current achievement. setVariable
 * swaps the achievement and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.R;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.achievements.AchievementResponse;

/**
 * Binding of item_action_achievement (no caller names a view in it): the achievement (variable 1)
 * shows its image (slot 1) and its name (slot 2).
 */
public final class AchievementCardBinding extends ViewDataBinding {

    /**
     * Stays empty, so no view of this layout is mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ImageView image;
    private final TextView name;
    private AchievementResponse achievement;

    public AchievementCardBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private AchievementCardBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        name = (TextView) bindings[2];
        name.setTag(null);
        // Registering the binding on the root lets data binding return this instance for the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, and both views are always rebound whichever change caused the
        // pass; with a null achievement the image gets a null URL and the name gets null text.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        GlideHelper.loadProfileImage(image, achievement != null ? achievement.getImageUrl() : null);
        TextViewBindingAdapter.setText(name, achievement != null ? achievement.getName() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 1 is accepted; false tells the caller the layout has no such variable.
        if (variableId != 1) return false;
        achievement = (AchievementResponse) variable;
        invalidateAll();
        return true;
    }
}
