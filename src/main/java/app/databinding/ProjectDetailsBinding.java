/*
 * Binds a LinearLayout menu of four AppCompatButton views found by id: edit, copy link, delete and
 * report. No view values are bound, so executeBindings only clears the dirty flags, and
 * setVariable casts its value to ProjectDetailsFragment without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment;

public final class ProjectDetailsBinding extends AbstractMenuButtonsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.editBtn, 1);
        sparseIntArray.put(R.id.copyLinkBtn, 2);
        sparseIntArray.put(R.id.deleteBtn, 3);
        sparseIntArray.put(R.id.reportBtn, 4);
    }

    public ProjectDetailsBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private ProjectDetailsBinding(View view, Object[] bindings) {
        // The buttons are passed in slot order 2, 3, 1, 4 (copyLinkBtn, deleteBtn, editBtn,
        // reportBtn), so reordering them changes which base field receives which button.
        super(null, view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatButton) bindings[1], (AppCompatButton) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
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
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        ProjectDetailsFragment fragment = (ProjectDetailsFragment) variable;
        return true;
    }
}
