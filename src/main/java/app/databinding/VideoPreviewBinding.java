/*
 * Abstract binding for a video preview: a play button, a ThumbnailTimeline, a time label and a
 * CenterCropVideoView, each passed once to the constructor and exposed as a final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.ui.projects.add.videoPreview.CenterCropVideoView;
import online.torterio.ui.projects.add.videoPreview.ThumbnailTimeline;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    public final MaterialButton playButton;

    public final ThumbnailTimeline timeline;

    public final TextView timeView;

    public final CenterCropVideoView videoView;

    public VideoPreviewBinding(Object bindingComponent, View root
            , MaterialButton playButton
            , ThumbnailTimeline timeline
            , TextView timeView
            , CenterCropVideoView videoView
    ) {
        // No local fields are observed, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.playButton = playButton;
        this.timeline = timeline;
        this.timeView = timeView;
        this.videoView = videoView;
    }

}
