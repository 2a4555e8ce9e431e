/*
 * Declares the binding for the video media item, holding its PlayerView and the MediaResponse it
 * was given. The inflate overloads and bind load or attach
 * R.layout.item_challenge_details_video_media and return the concrete binding that ViewDataBinding
 * creates for that layout. The subclass decides what setViewModel does with the response, and
 * getViewModel returns the stored value.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.media3.ui.PlayerView;

import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public abstract class ItemChallengeDetailsVideoMediaBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView challengeVideo;

  /**
   * Holds the last response passed to setViewModel; null until one is set.
   */
  @Bindable
  protected MediaResponse mViewModel;

  protected ItemChallengeDetailsVideoMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView challengeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeVideo = challengeVideo;
  }

  public abstract void setViewModel(@Nullable MediaResponse viewModel);

  @Nullable
  public MediaResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChallengeDetailsVideoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailsVideoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeDetailsVideoMediaBinding>inflateInternal(inflater, R.layout.item_challenge_details_video_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeDetailsVideoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailsVideoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeDetailsVideoMediaBinding>inflateInternal(inflater, R.layout.item_challenge_details_video_media, null, false, component);
  }

  public static ItemChallengeDetailsVideoMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeDetailsVideoMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a different layout.
    return (ItemChallengeDetailsVideoMediaBinding)bind(component, view, R.layout.item_challenge_details_video_media);
  }
}
