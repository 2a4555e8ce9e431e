/*
 * Binds the full-screen video player layout. The public constructor maps six slots, the root plus
 * five ids. The private constructor passes the root container, the play/pause button, both rewind
 * buttons, the player view and its control view to VideoPlayerBinding. No binding work exists, so
 * dirtyFlags only tracks whether invalidateAll has requested a pass that executeBindings has not
 * yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public final class FullVideoPlayerBindingImpl extends VideoPlayerBinding {

    /**
     * Slot numbers here must match the indexes cast in the private constructor. For example,
     * playPauseButton is slot 4 and becomes the second view argument to the superclass.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.projectVideo, 1);
        sparseIntArray.put(R.id.videoControlView, 2);
        sparseIntArray.put(R.id.rewindBackButton, 3);
        sparseIntArray.put(R.id.playPauseButton, 4);
        sparseIntArray.put(R.id.rewindForwardButton, 5);
    }

    public FullVideoPlayerBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, VIEW_IDS));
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

    private FullVideoPlayerBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (ImageButton) bindings[4], (PlayerView) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[5], (PlayerControlView) bindings[2]);
        // Clears the root tag that mapBindings read, before the binding registers itself under the
        // dataBinding id.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        MediaResponse mediaResponse = (MediaResponse) variable;
        return true;
    }
}
