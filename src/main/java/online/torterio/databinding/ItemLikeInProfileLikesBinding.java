/*
 * Declares what the liked-project row exposes: the image view found by id and a view model slot
 * that the implementation fills and rebinds from. inflate goes through
 * ViewDataBinding.inflateInternal with the layout id, which builds the implementation class for
 * that layout.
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
import online.torterio.data.projects.likes.LikedProjectEntity;

/**
 * Base binding for item_like_in_profile_likes, implemented by ItemLikeInProfileLikesBindingImpl: a liked
 * project's image and like count.
 */
public abstract class ItemLikeInProfileLikesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeImage;

  /**
   * Written only by the implementation's setViewModel; getViewModel returns it unchanged, and it
   * is null until one is set.
   */
  @Bindable
  protected LikedProjectEntity mViewModel;

  protected ItemLikeInProfileLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView likeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImage = likeImage;
  }

  /**
   * The implementation stores the entity, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LikedProjectEntity viewModel);

  @Nullable
  public LikedProjectEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLikeInProfileLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLikeInProfileLikesBinding>inflateInternal(inflater, R.layout.item_like_in_profile_likes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
