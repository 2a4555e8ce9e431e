package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.messages.e_2;
import m4.m_2;
import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

/**
 * Binds a MediaResponse to the thumbnail. Bit 1 marks a new value and bit 2 a full rebind.
 */
public final class MediaPreviewBinding extends MediaItemBinding {
    public long mDirtyFlags = -1L;

    public MediaPreviewBinding(View root) {
        // Two slots: the root layout and the thumbnail.
        this(root, m_2.k(root, 2, null, null));
    }

    private MediaPreviewBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnail.setTag(null);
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
        MediaResponse mediaResponse = this.mediaResponse;
        // Mask 3 covers both a new value and the first pass. A null response is passed on as is.
        if ((dirtyFlags & 3L) != 0L) {
            e_2.O0(thumbnail, mediaResponse);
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
        // Any variable id is taken as the response; other types throw.
        mediaResponse = (MediaResponse) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(17);
        n();
        return true;
    }
}
