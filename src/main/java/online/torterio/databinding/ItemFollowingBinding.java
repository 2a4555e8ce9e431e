/*
 * Gives typed access to a row in a following list: an avatar image inside a card, a name, an
 * experience text, subscribe and subscribed buttons and a constraint barrier, with a
 * FollowingEntity as the bound variable. The constructor stores the views supplied by the layout's
 * subclass, and that subclass implements setViewModel. Each static inflate and bind method
 * forwards to ViewDataBinding with item_following and uses the default binding component when none
 * is given.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.users.FollowingEntity;

public abstract class ItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarCv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView experience;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final Button subscribed;

  @NonNull
  public final ImageView subscriberImage;

  @NonNull
  public final TextView subscriberName;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel hands back the same
   * reference, or null before the first set.
   */
  @Bindable
  protected FollowingEntity mViewModel;

  /**
   * The parameters follow alphabetical field order. The two Buttons and the two TextViews share
   * types, so a subclass that mixes them up would compile but drive the wrong button or text.
   */
  protected ItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarCv, Barrier barrier, TextView experience, Button subscribe, Button subscribed,
      ImageView subscriberImage, TextView subscriberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCv = avatarCv;
    this.barrier = barrier;
    this.experience = experience;
    this.subscribe = subscribe;
    this.subscribed = subscribed;
    this.subscriberImage = subscriberImage;
    this.subscriberName = subscriberName;
  }

  /**
   * The getter reads only mViewModel, so implementations must store the entity there for
   * getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable FollowingEntity viewModel);

  @Nullable
  public FollowingEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and chains to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to the given parent.
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, null, false, component);
  }

  @NonNull
  public static ItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_following layout.
    return (ItemFollowingBinding)bind(component, view, R.layout.item_following);
  }
}
