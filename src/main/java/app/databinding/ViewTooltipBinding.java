/*
 * Binds one text value to a layout whose root is a text view. setText stores the value, sets bit 1
 * and asks for a rebind, while invalidateAll sets the flags to 2. executeBindings copies the text
 * to the view when either bit is set, then clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import online.torterio.R;

/**
 * Binding of view_tooltip: the root text view shows text.
 */
public final class ViewTooltipBinding extends TextItemBinding {
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ViewTooltipBinding(View root) {
        // There is no id table, so the single slot holds the root text view.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ViewTooltipBinding(View root, Object[] bindings) {
        super(null, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits. For example, after construction the flags are 2, setText makes
        // them 3, and this check passes, so the text is written once and the flags return to 0.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, this.text);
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
            mDirtyFlags = 2L;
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
