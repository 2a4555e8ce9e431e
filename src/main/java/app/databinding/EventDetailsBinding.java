/*
 * Builds the binding for an event results screen from its inflated root. A static table maps seven
 * view ids to slots 1 to 7, mapBindings fills an eight-slot array, and the private constructor
 * casts each slot into a field of EventDetailsBindingBase. Nothing is bound from data, so
 * executeBindings only clears the dirty flag and screen code works with the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import online.torterio.helper.views.AppBarView;

import online.torterio.R;

/**
 * Binding of fragment_event_results (no binding expressions): the root at slot 0 and each view of EventDetailsBindingBase found by its id.
 */
public final class EventDetailsBinding extends EventDetailsBindingBase {
    /**
     * Static and filled once per class; each number must equal the index the private constructor
     * casts for that view, or a view lands in the wrong field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.contestResultsText, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.showAllText, 5);
        sViewsWithIds.put(R.id.eventMediaList, 6);
        sViewsWithIds.put(R.id.toEventBtn, 7);
    }

    public EventDetailsBinding(View root) {
        // The count 8 covers slot 0 for the root plus the seven id slots.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private EventDetailsBinding(View root, Object[] bindings) {
        super(null, root, (AppBarView) bindings[1], (NestedScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (MaterialButton) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding return this instance for the same view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at once, so the first rebind pass runs without any variable
        // being set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
        return false;
    }
}
