/*
 * Base binding for the video player layout, extended by FullVideoPlayerBindingImpl, which supplies
 * the views from its mapped slot array. It keeps the root container, the Media3 player view and
 * its control view, and the play/pause and rewind buttons as final fields assigned once in the
 * constructor, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ConstraintLayout container;

    public final ImageButton playPauseButton;

    public final PlayerView projectVideo;

    public final ImageButton rewindBackButton;

    public final ImageButton rewindForwardButton;

    public final PlayerControlView videoControlView;

    static {
        ZERO = 0;
    }

    public VideoPlayerBinding(Object obj, View view, ConstraintLayout container, ImageButton playPauseButton, PlayerView projectVideo, ImageButton rewindBackButton, ImageButton rewindForwardButton, PlayerControlView videoControlView) {
        super(obj, view, 0);
        this.container = container;
        this.playPauseButton = playPauseButton;
        this.projectVideo = projectVideo;
        this.rewindBackButton = rewindBackButton;
        this.rewindForwardButton = rewindForwardButton;
        this.videoControlView = videoControlView;
    }
}
