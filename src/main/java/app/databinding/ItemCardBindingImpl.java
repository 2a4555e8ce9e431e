/*
 * Shows a SkillSummaryEntity in a card. setVariable stores it in mData, sets bit 1 and requests a
 * rebind; executeBindings() later writes its name to titleView and starts a GlideHelper image load
 * into iconView. Bit 2 from invalidateAll() lets the first bind run before any data is set. No
 * fields are observed, so edits to a stored entity show only after setVariable or invalidateAll
 * runs again.
 */
package app.databinding;

import online.torterio.helper.GlideHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.entity.SkillSummaryEntity;
import app.media.model.ImageEntity;
import online.torterio.R;

public final class ItemCardBindingImpl extends ItemHeaderBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Only tasksCount (slot 3) is found by id. It is passed to the base class, but no value is
        // bound to it here.
        sparseIntArray.put(R.id.tasksCount, 3);
    }

    public ItemCardBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, VIEW_ID_MAP));
    }

    private ItemCardBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], null);
        ((CardView) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String name;
        ImageEntity imageEntity;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SkillSummaryEntity skillSummaryEntity = this.mData;
        // Either no relevant bit or a null entity gives a null name and image; with a bit set,
        // that clears the title text.
        if ((dirtyFlags & 3) == 0 || skillSummaryEntity == null) {
            name = null;
            imageEntity = null;
        } else {
            name = skillSummaryEntity.name;
            imageEntity = skillSummaryEntity.image;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageView view = this.iconView;
            // Throws if iconView is null, the check Kotlin places on an extension receiver.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
            // With no image no load starts, so iconView keeps whatever drawable it already shows.
            if (imageEntity != null) {
                Context context = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                GlideHelper.INSTANCE.loadImage(context, imageEntity.url, null, view, R.drawable.placeholder, R.drawable.images_placeholder);
            }
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted, and a value that is not a SkillSummaryEntity throws
        // ClassCastException.
        this.mData = (SkillSummaryEntity) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
