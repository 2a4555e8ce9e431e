/*
 * Binds an item row that shows an icon and a title from an ItemIcon. r stores the item and sets
 * dirty bit 1, and i sets bit 2. b does the work when either bit is set, reading the icon and
 * title and pushing them into the image view and the label. g reports whether any bit is still
 * set, and l never reacts to field changes.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.ItemIcon;
import m4.m_2;
import online.torterio.R;

public final class ImageTitleItemBindingImpl extends ItemCardBinding {

    /**
     * Starts with every bit set; the constructor's call to i replaces this with 2.
     */
    public long dirtyFlags = -1;

    public ImageTitleItemBindingImpl(View view) {
        this(view, m_2.k(view, 3, null, null));
    }

    private ImageTitleItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        int iconRes;
        String title;
        // Copies and clears the flags under the lock, so an item set during this pass triggers a
        // pass of its own.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemIcon itemIcon = this.mItemModel;
        long changed = dirty & 3;
        Integer icon = null;
        // When neither bit 1 nor bit 2 is set, iconRes stays 0, title stays null and no view is
        // updated. A null item leaves both icon and title null before the conversion.
        if (changed != 0) {
            if (itemIcon != null) {
                icon = itemIcon.icon;
                title = itemIcon.title;
            } else {
                title = null;
            }
            iconRes = m_2.o(icon);
        } else {
            title = null;
            iconRes = 0;
        }
        if (changed != 0) {
            ImageView imageView = this.iconView;
            lh.e_2.x("<this>", imageView);
            Context context = imageView.getContext();
            lh.e_2.w("getContext(...)", context);
            lh.e_2.H0(context, iconRes, imageView);
            u3.o_2.V(this.labelView, title);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // Stores the item before setting bit 1, so the pass that follows reads the new value.
        this.mItemModel = (ItemIcon) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(17);
        n();
        return true;
    }
}
