/*
 * Declares the view fields and the bindable CommentsEntity for the item_comment layout, with
 * static inflate and bind entry points that hand that layout id to ViewDataBinding. The concrete
 * subclass fills these fields from its bindings array and implements setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.projects.comments.CommentsEntity;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * The latest entity given to setViewModel, returned by getViewModel, and null until one is set.
   */
  @Bindable
  protected CommentsEntity mViewModel;
  // views
  public final TextView answerButton;
  public final TextView date;
  public final View divider;
  public final ImageView likeImage;
  public final TextView likesCount;
  public final ImageView moreButton;
  public final TextView name;
  public final TextView text;
  public final MaterialCardView userAvatarCv;
  public final ImageView userAvatarIv;

  /**
   * Receives ten views in a fixed order that the subclass casts must match. divider is a plain
   * View and userAvatarCv is a MaterialCardView.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView answerButton
      , android.widget.TextView date
      , android.view.View divider
      , android.widget.ImageView likeImage
      , android.widget.TextView likesCount
      , android.widget.ImageView moreButton
      , android.widget.TextView name
      , android.widget.TextView text
      , com.google.android.material.card.MaterialCardView userAvatarCv
      , android.widget.ImageView userAvatarIv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
    this.date = date;
    this.divider = divider;
    this.likeImage = likeImage;
    this.likesCount = likesCount;
    this.moreButton = moreButton;
    this.name = name;
    this.text = text;
    this.userAvatarCv = userAvatarCv;
    this.userAvatarIv = userAvatarIv;
  }

  /**
   * ItemCommentBindingImpl stores the entity, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable online.torterio.data.projects.comments.CommentsEntity ViewModel);

  @Nullable
  public online.torterio.data.projects.comments.CommentsEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static online.torterio.databinding.ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut overloads use DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<online.torterio.databinding.ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }
  @NonNull
  public static online.torterio.databinding.ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<online.torterio.databinding.ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }
  @NonNull
  public static online.torterio.databinding.ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_comment rather than inflating one.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
