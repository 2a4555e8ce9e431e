/*
 * Shared base for data-binding classes whose layouts contain no binding expressions. It maps the
 * root, clears the root's tag and keeps the dirty-flag bookkeeping a ViewDataBinding requires,
 * while setVariable only stores the view model. Subclasses with extra views call the
 * three-argument constructor with a larger slot array.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that has no binding expressions and whose screen sets its view model
 * (variable 6): the screens declaring the subclasses look their views up by id.
 */
public abstract class LayoutWithViewModelBinding extends ViewDataBinding {

    @Bindable
    protected Object mViewModel;
    // dirty bits: 0x1 viewModel, 0x2 everything
    private long mDirtyFlags = -1L;

    protected LayoutWithViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * bindings: what mapBindings found, the root first.
     */
    protected LayoutWithViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 6 return false, so the caller can tell the variable does not belong to
        // this layout.
        if (6 != variableId) {
            return false;
        }
        // Only stored: no view reads it.
        this.mViewModel = variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags lets hasPendingBindings report false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
}
