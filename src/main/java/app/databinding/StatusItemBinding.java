/*
 * Binds a text value and a Boolean flag to two ImageViews. The text is loaded as an image into
 * iconView, and the flag switches which of the two images is visible. setText sets bit 1, setFlag
 * sets bit 2 and invalidateAll sets bit 4. executeBindings reloads only the parts whose bits, or
 * the full-rebind bit, are set.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class StatusItemBinding extends ItemTextFlagBinding {
    public long mDirtyFlags = -1L;

    public StatusItemBinding(View root) {
        // Three slots are mapped with no id table, so all views come from binding tags: slot 0 is
        // the root, and slots 1 and 2 are the two images.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private StatusItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.flagIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String data = this.text;
        Boolean visible = this.flag;
        // Text changes are bit 1 and a full rebind is bit 4, hence mask 5.
        long dataChanged = 5L & dirtyFlags;
        // Flag changes are bit 2 plus the full-rebind bit 4, hence mask 6. For example, setFlag
        // alone gives flags 2: 2 & 5 = 0 skips the image load, and 2 & 6 = 2 updates visibility.
        long visibleChanged = dirtyFlags & 6L;
        boolean flag;
        boolean invertedFlag;
        if (visibleChanged != 0L) {
            // iconView and flagIconView always take opposite visibility when the flag changes.
            flag = safeUnbox(visible);
            invertedFlag = safeUnbox((Boolean) !flag);
        } else {
            flag = false;
            invertedFlag = false;
        }
        if (dataChanged != 0L) {
            // The image reloads only when the text bit or the full-rebind bit is set, so toggling
            // the flag never reloads it.
            GlideHelper.loadAchievementImage(iconView, data);
        }
        if (visibleChanged != 0L) {
            ExtensionsKt.visible(iconView, flag);
            ExtensionsKt.visible(flagIconView, invertedFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, covered by both masks in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is set by id here; the data and visibility come in only through setText and
        // setFlag.
        return false;
    }

    @Override
    public final void setText(String data) {
        // Setting the text and its dirty bit before requesting the rebind ensures the next
        // executeBindings sees the new value.
        this.text = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are told that property id 6 changed.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean visible) {
        this.flag = visible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Listeners are told that property id 10 changed.
        notifyPropertyChanged(10);
        requestRebind();
    }
}
