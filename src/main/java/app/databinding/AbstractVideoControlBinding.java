/*
 * Abstract data binding base for a Media3 video player with its own control view and image
 * buttons, each held in a final field that the constructor assigns once from views a subclass
 * supplies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

public abstract class AbstractVideoControlBinding extends ViewDataBinding {
   public static final int NO_INCLUDE = 0;
   public final PlayerView challengeVideo;
   public final ImageButton expandButton;
   public final ImageButton playPauseButton;
   public final ImageButton rewindBackButton;
   public final ImageButton rewindForwardButton;
   public final PlayerControlView videoControlView;
   public final ImageButton volumeButton;
   public final LinearLayoutCompat volumeExpandLayout;

   /**
    * Subclasses fill this by position, so argument order, not field order, decides which view
    * lands in which field; ChallengeVideoBindingImpl depends on it.
    */
   public AbstractVideoControlBinding(Object bindingComponent, View root, PlayerView challengeVideo, ImageButton expandButton, ImageButton playPauseButton, ImageButton rewindBackButton, ImageButton rewindForwardButton, PlayerControlView videoControlView, ImageButton volumeButton, LinearLayoutCompat volumeExpandLayout) {
      // Zero local fields: no observable is registered here.
      super(bindingComponent, root, 0);
      this.challengeVideo = challengeVideo;
      this.expandButton = expandButton;
      this.playPauseButton = playPauseButton;
      this.rewindBackButton = rewindBackButton;
      this.rewindForwardButton = rewindForwardButton;
      this.videoControlView = videoControlView;
      this.volumeButton = volumeButton;
      this.volumeExpandLayout = volumeExpandLayout;
   }
}
