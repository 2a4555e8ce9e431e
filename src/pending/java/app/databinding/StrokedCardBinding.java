/*
 * Binds card data to a card layout holding an image and a stroke view. r() stores the card and
 * sets bit 1, and i() sets bit 2; both then call n(). b() takes and clears the flags under the
 * lock and, when either bit was set, passes the card's URL for the image view to e_2.V0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import cards.CardData;
import app.messages.e_2;
import m4.m_2;
import online.torterio.R;

public final class StrokedCardBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The stroke view is found by id and goes to slot 2; slots 0 and 1, the card and the
        // image, come from binding tags.
        sViewsWithIds.put(R.id.strokeView, 2);
    }

    public StrokedCardBinding(View root) {
        this(root, m_2.k(root, 3, null, sViewsWithIds));
    }

    private StrokedCardBinding(View root, Object[] bindings) {
        // Slot 0 is the root, which must be a MaterialCardView; slot 1 is the image, and one base
        // parameter gets null.
        super(root, (View) bindings[2], (ImageView) bindings[1], (MaterialCardView) bindings[0], null);
        // The tags served only to locate views during mapping; clearing them leaves each view's
        // tag free after construction.
        cardView.setTag(null);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardData card = this.card;
        // Mask 3 combines bit 1 from r() with bit 2 from i(), so the first pass runs even with no
        // card set.
        long changed = dirtyFlags & 3L;
        // A null card gives a null URL, which is still passed on for the image.
        String url = changed != 0L && card != null ? card.url : null;
        if (changed != 0L) {
            e_2.V0(imageView, url);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // variableId is ignored and any variable is cast to CardData. A wrong type throws
        // ClassCastException, while null is accepted.
        card = (CardData) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // a() is called with 17 before n() is called.
        a(17);
        n();
        return true;
    }
}
