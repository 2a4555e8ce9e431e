/*
 * Holds typed references to the views of the fragment_follows layout, which are the tabs, the
 * search box, the swipe-to-refresh container and a frame for a list, plus a bindable
 * FollowsViewModel slot. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.fragment_follows, and uses DataBindingUtil's default component
 * when none is given. The concrete subclass returned by that machinery fills the final view fields
 * through the protected constructor and implements setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import online.torterio.R;
import online.torterio.ui.users.followers.FollowsViewModel;

public abstract class FragmentFollowsBinding extends ViewDataBinding {
  @NonNull
  public final TabItem challengesTab;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabItem skillsTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected FollowsViewModel mViewModel;

  /**
   * Called by the subclass after it has located each view; the view fields are final and assigned
   * once here, so a binding never points at a different view later.
   */
  protected FragmentFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem challengesTab, FrameLayout divider, FrameLayout recyclerContainer,
      SearchView searchView, TabItem skillsTab, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesTab = challengesTab;
    this.divider = divider;
    this.recyclerContainer = recyclerContainer;
    this.searchView = searchView;
    this.skillsTab = skillsTab;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable FollowsViewModel viewModel);

  @Nullable
  public FollowsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowsBinding>inflateInternal(inflater, R.layout.fragment_follows, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowsBinding>inflateInternal(inflater, R.layout.fragment_follows, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_follows instead of inflating a new one.
   */
  public static FragmentFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowsBinding)bind(component, view, R.layout.fragment_follows);
  }
}
