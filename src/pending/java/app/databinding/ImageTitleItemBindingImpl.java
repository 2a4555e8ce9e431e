package app.databinding;

import online.torterio.helper.GlideHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.ItemIcon;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

/**
 * Binding for a card with an icon and a title, filled from an ItemIcon.
 */
public final class ImageTitleItemBindingImpl extends ItemCardBinding {

    public long dirtyFlags = -1;

    public ImageTitleItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ImageTitleItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int iconRes;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemIcon itemIcon = this.mItemModel;
        // Mask 3 covers bit 1 (item set) and bit 2 (full invalidation).
        long changed = dirty & 3;
        Integer icon = null;
        if (changed != 0) {
            if (itemIcon != null) {
                // A null item leaves icon null and title null, and both views are still updated.
                icon = itemIcon.icon;
                title = itemIcon.title;
            } else {
                title = null;
            }
            iconRes = safeUnbox((Integer) icon);
        } else {
            title = null;
            iconRes = 0;
        }
        if (changed != 0) {
            ImageView imageView = this.iconView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
            Context context = imageView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The icon is loaded through the view's own context.
            GlideHelper.INSTANCE.loadImage(context, iconRes, imageView);
            TextViewBindingAdapter.setText(this.labelView, title);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 1 marks the item as changed; notifyPropertyChanged(17) notifies listeners of the property, and requestRebind()
        // schedules a pass.
        this.mItemModel = (ItemIcon) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
