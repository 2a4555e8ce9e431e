/*
 * Binding for an error screen whose app bar and error message view are handed to the base class as
 * appBar and titleText. Its executeBindings() only clears the dirty flags and writes nothing to
 * the views, so neither invalidateAll() nor setVariable() changes any view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import androidx.databinding.ViewDataBinding;
import app.settings.sync.ErrorModel;

public final class ErrorBinding extends AppBarTextBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.errorMessage, 2);
        sparseIntArray.put(R.id.errorIcon, 3);
    }

    public ErrorBinding(View view) {
        // Four slots: the root ConstraintLayout at 0 and the three mapped ids at 1 to 3.
        this(view, mapBindings(null, view, 4, null, idViewMap));
    }

    // Takes the views mapped once by the public constructor.
    private ErrorBinding(View view, Object[] bindings) {
        // Slot 2, the view with id errorMessage, becomes titleText.
        super(null, view, (AppBarView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without setting a flag; a value that is not an ErrorModel throws
        // ClassCastException.
        ErrorModel errorModel = (ErrorModel) obj;
        return true;
    }
}
