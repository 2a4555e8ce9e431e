package app.databinding;

import adapters.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.NewsEntity;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

/**
 * Binding for a news row with title and formatted date text.
 */
public final class TitleSubtitleBinding2 extends ReceiverBaseBinding {
    public long dirtyFlags;

    public TitleSubtitleBinding2(View view) {
        // No id map: the three slots are the root, title and date, which are all found by tag.
        this(view, mapBindings(null, view, 3, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private TitleSubtitleBinding2(View view, Object[] bindings) {
        // Slot 2 is passed first, as titleText (the date), then slot 1 as subtitleText (the title).
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsEntity newsEntity = this.mItem;
        // Bit 1 is set by setVariable() on a new item and bit 2 by invalidateAll(); with a null item, both text views
        // are set to null.
        if ((j & 3) != 0) {
            if (newsEntity != null) {
                str2 = newsEntity.title;
                str = newsEntity.createdDate;
            } else {
                str2 = null;
                str = null;
            }
            // Only the date is formatted, and this happens even when it is null.
            str = ViewBindingAdapters.formatDate(str);
        } else {
            str = null;
            str2 = null;
        }
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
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
        // Stores the item before setting the flag, so the next executeBindings() reads the new value.
        this.mItem = (NewsEntity) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
