/*
 * Declares the binding for the image media item, holding its single challengeImage view and the
 * MediaResponse shown in it. The inflate overloads and bind all load or attach
 * R.layout.item_challenge_details_image_media and return the concrete binding that ViewDataBinding
 * builds for that layout. The view model is written by the subclass's setViewModel and read back
 * through getViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public abstract class ItemChallengeDetailsImageMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView challengeImage;

  /**
   * Protected so the subclass can store the value it binds; getViewModel returns the last value
   * stored, or null before any is set.
   */
  @Bindable
  protected MediaResponse mViewModel;

  protected ItemChallengeDetailsImageMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView challengeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeImage = challengeImage;
  }

  public abstract void setViewModel(@Nullable MediaResponse viewModel);

  @Nullable
  public MediaResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChallengeDetailsImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailsImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeDetailsImageMediaBinding>inflateInternal(inflater, R.layout.item_challenge_details_image_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeDetailsImageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailsImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeDetailsImageMediaBinding>inflateInternal(inflater, R.layout.item_challenge_details_image_media, null, false, component);
  }

  public static ItemChallengeDetailsImageMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeDetailsImageMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails at the cast if the view was inflated from a different layout.
    return (ItemChallengeDetailsImageMediaBinding)bind(component, view, R.layout.item_challenge_details_image_media);
  }
}
