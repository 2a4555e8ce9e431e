/*
 * Holds the views of a video player overlay: a media3 PlayerView and PlayerControlView, a controls
 * ConstraintLayout, a volume row, and image buttons for close, play/pause, rewind back and
 * forward, volume and expand. It only stores references and has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ConstraintLayout controlsLayout;

    public final PlayerControlView videoControlView;

    public final ImageButton expandBtn;

    public final ImageButton playPauseButton;

    public final PlayerView playerView;

    public final ImageButton rewindBackButton;

    public final ImageButton rewindForwardButton;

    public final ImageButton volumeBtn;

    public final LinearLayoutCompat volumeExpandLl;

    /**
     * Six arguments are ImageButton, so a swapped pair still compiles but fills the wrong field.
     * expandButton fills expandBtn, controlView fills videoControlView, volumeButton fills
     * volumeBtn and volumeLayout fills volumeExpandLl.
     */
    public VideoPlayerBaseBinding(Object obj, View view, ImageButton closeButton, ConstraintLayout controlsLayout, ImageButton expandButton, ImageButton playPauseButton, PlayerView playerView, ImageButton rewindBackButton, ImageButton rewindForwardButton, PlayerControlView controlView, ImageButton volumeButton, LinearLayoutCompat volumeLayout) {
        super(obj, view, 0);
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.expandBtn = expandButton;
        this.playPauseButton = playPauseButton;
        this.playerView = playerView;
        this.rewindBackButton = rewindBackButton;
        this.rewindForwardButton = rewindForwardButton;
        this.videoControlView = controlView;
        this.volumeBtn = volumeButton;
        this.volumeExpandLl = volumeLayout;
    }
}
