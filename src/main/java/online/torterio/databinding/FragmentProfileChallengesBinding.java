/*
 * Exposes the list view of the fragment_profile_challenges layout and a bindable
 * ProfileFavoriteChallengesViewModel. The static inflate and bind overloads create or attach a
 * binding through ViewDataBinding using that layout id; the forms without a component argument use
 * the default binding component. Subclasses supply the RecyclerView through the constructor and
 * implement setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel;

public abstract class FragmentProfileChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView challenges;

  /**
   * Read back by getViewModel, which returns null until setViewModel has stored a model.
   */
  @Bindable
  protected ProfileFavoriteChallengesViewModel mViewModel;

  protected FragmentProfileChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView challenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challenges = challenges;
  }

  public abstract void setViewModel(@Nullable ProfileFavoriteChallengesViewModel viewModel);

  @Nullable
  public ProfileFavoriteChallengesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot set to true, the inflated views are added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChallengesBinding>inflateInternal(inflater, R.layout.fragment_profile_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChallengesBinding>inflateInternal(inflater, R.layout.fragment_profile_challenges, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_profile_challenges layout.
   */
  public static FragmentProfileChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileChallengesBinding)bind(component, view, R.layout.fragment_profile_challenges);
  }
}
