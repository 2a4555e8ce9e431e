/*
 * Builds the video player binding from an inflated layout, with nine controls found by id into
 * slots 1 to 9 and the tagged ConstraintLayout in slot 0, and passes them all to the base class.
 * Nothing is data-bound, so executeBindings only clears the dirty flags, and setVariable casts its
 * value to Fragment and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import androidx.fragment.app.Fragment;

public final class VideoPlayerBinding2 extends VideoPlayerBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.playerView, 1);
        sparseIntArray.put(R.id.closeButton, 2);
        sparseIntArray.put(R.id.rewindBackButton, 3);
        sparseIntArray.put(R.id.playPauseButton, 4);
        sparseIntArray.put(R.id.rewindForwardButton, 5);
        sparseIntArray.put(R.id.volumeExpandLl, 6);
        sparseIntArray.put(R.id.volumeBtn, 7);
        sparseIntArray.put(R.id.expandBtn, 8);
        sparseIntArray.put(R.id.videoControlView, 9);
    }

    public VideoPlayerBinding2(View view) {
        // Ten slots cover index 0 plus the nine id-mapped views.
        this(view, mapBindings(null, view, 10, null, viewIdMap));
    }

    private VideoPlayerBinding2(View view, Object[] bindings) {
        // Slots go in base-constructor order, not slot order: 2 close, 0 controls layout, 8
        // expand, 4 play/pause, 1 player view, 3 and 5 rewind back and forward, 9 control view, 7
        // volume button and 6 volume row.
        super(null, view, (ImageButton) bindings[2], (ConstraintLayout) bindings[0], (ImageButton) bindings[8], (ImageButton) bindings[4], (PlayerView) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[5], (PlayerControlView) bindings[9], (ImageButton) bindings[7], (LinearLayoutCompat) bindings[6]);
        this.dirtyFlags = -1L;
        this.controlsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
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
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-null value that is not a Fragment throws ClassCastException here, and true is
        // returned for any variableId.
        Fragment playerItem = (Fragment) variable;
        return true;
    }
}
