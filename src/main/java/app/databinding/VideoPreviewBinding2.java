/*
 * Ties the video preview layout to its base class: a title, a CenterCropVideoView, a
 * ThumbnailTimeline and a save button under a ConstraintLayout root. No data expressions exist, so
 * executeBindings only clears the dirty mask. The constructor's invalidateAll keeps
 * hasPendingBindings true until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.projects.add.videoPreview.CenterCropVideoView;
import online.torterio.ui.projects.add.videoPreview.ThumbnailTimeline;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewViewModel;

public final class VideoPreviewBinding2 extends VideoPreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All four child views come from this id map (slots 1 to 4); only the root in slot 0 is
        // found by binding tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_thumbnail, 2);
        sViewsWithIds.put(R.id.thumbs, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
    }

    public long dirtyFlags = -1;
    
    public VideoPreviewBinding2(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private VideoPreviewBinding2(View view, Object[] objArr) {
        // Argument order follows the base constructor: save button, timeline, title, then video
        // view, so the slots are passed as 4, 3, 1, 2.
        super(null, view, 
                (MaterialButton) objArr[4],
                (ThumbnailTimeline) objArr[3], 
                (TextView) objArr[1],
                (CenterCropVideoView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId2, Object obj) {
        boolean set = true;
        // Any id returns true; a value that is not a VideoPreviewViewModel fails the cast.
        VideoPreviewViewModel videopreviewviewmodel = (VideoPreviewViewModel) obj;
        return set;
    }
}
