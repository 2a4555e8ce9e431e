/*
 * Binds a layout with a frame layout root and one image view found by its id, with no binding
 * expressions. The public constructor maps the root and the image into a two-slot array, and the
 * private one stores the image as projectImage. The dirty flag only marks a pending rebind, which
 * executeBindings clears without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

import online.torterio.R;

/**
 * Binding of item_project_details_image_media (no binding expressions): the root at slot 0 and each view found by its id.
 */
public final class ZoomImageBinding extends ViewDataBinding {
    public final ImageView projectImage;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.projectImage, 1);
    }

    public ZoomImageBinding(View root) {
        // 2 slots: the root at 0 and the image at 1, as set in the table above.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ZoomImageBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.projectImage = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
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
