/*
 * Abstract data binding base for a video preview, holding a Media3 PlayerView, a FrameLayout, a
 * preview ImageView and two sound ImageViews as final fields assigned once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

public abstract class AbstractVideoPreviewBinding extends ViewDataBinding {
   public static final int NO_INCLUDE = 0;
   public final ImageView offSoundButton;
   public final ImageView onSoundButton;
   public final FrameLayout playerContainer;
   public final PlayerView projectVideoView;
   public final ImageView videoPreview;

   /**
    * Argument order puts the off and on sound views first, matching VideoPreviewBindingImpl's
    * slots 4 and 5.
    */
   public AbstractVideoPreviewBinding(Object bindingComponent, View root, ImageView offSoundButton, ImageView onSoundButton, FrameLayout playerContainer, PlayerView projectVideoView, ImageView videoPreview) {
      super(bindingComponent, root, 0);
      this.offSoundButton = offSoundButton;
      this.onSoundButton = onSoundButton;
      this.playerContainer = playerContainer;
      this.projectVideoView = projectVideoView;
      this.videoPreview = videoPreview;
   }
}
