/*
 * Exposes the views of the fragment_profile layout as public final fields, together with a
 * bindable ProfileViewModel, so a screen can reach its widgets without looking them up. The static
 * inflate overloads create a binding by inflating that layout, and the bind overloads attach one
 * to a view that is already inflated. Both paths go through ViewDataBinding with the layout id
 * R.layout.fragment_profile. Subclasses receive every view through the constructor and must
 * implement setViewModel, which is the only writer of mViewModel shown here.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import online.torterio.R;
import online.torterio.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView achievementsAllTv;

  @NonNull
  public final TextView achievementsEmptyTv;

  @NonNull
  public final RecyclerView achievementsRv;

  @NonNull
  public final TextView achievementsTitleTv;

  @NonNull
  public final MaterialCardView avatarCv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView communityTv;

  @NonNull
  public final ViewPager2 contestsVp;

  @NonNull
  public final TextView diamondsTv;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageButton profileSettingsBtn;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final TextView projectsCountTv;

  @NonNull
  public final TextView projectsTitleTv;

  @NonNull
  public final TextView projectsTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included horizontal list layout rather than a plain view; its own views
   * are reached through this object.
   */
  @NonNull
  public final HorizontalRecyclerViewBinding skillsLayout;

  @NonNull
  public final TextView subscribersCountTv;

  @NonNull
  public final TextView subscribersTv;

  @NonNull
  public final TextView subscriptionsCountTv;

  @NonNull
  public final TextView subscriptionsTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsContests;

  /**
   * Holds the model the binding expressions read. It is marked Bindable so a replacement can be
   * announced by property id, and getViewModel returns null until a model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. Each view argument
   * is stored once into the matching final field, so a subclass must pass the views in exactly
   * this positional order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTv, TextView achievementsAllTv, TextView achievementsEmptyTv,
      RecyclerView achievementsRv, TextView achievementsTitleTv, MaterialCardView avatarCv,
      ImageView avatarIv, Barrier barrier, TextView communityTv, ViewPager2 contestsVp,
      TextView diamondsTv, TextView expTv, ProgressBar levelProgress, TextView levelTv,
      TextView nickTv, ImageButton profileSettingsBtn, RecyclerView projects,
      TextView projectsCountTv, TextView projectsTitleTv, TextView projectsTv,
      NestedScrollView scrollView, HorizontalRecyclerViewBinding skillsLayout,
      TextView subscribersCountTv, TextView subscribersTv, TextView subscriptionsCountTv,
      TextView subscriptionsTv, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabsContests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTv = aboutTv;
    this.achievementsAllTv = achievementsAllTv;
    this.achievementsEmptyTv = achievementsEmptyTv;
    this.achievementsRv = achievementsRv;
    this.achievementsTitleTv = achievementsTitleTv;
    this.avatarCv = avatarCv;
    this.avatarIv = avatarIv;
    this.barrier = barrier;
    this.communityTv = communityTv;
    this.contestsVp = contestsVp;
    this.diamondsTv = diamondsTv;
    this.expTv = expTv;
    this.levelProgress = levelProgress;
    this.levelTv = levelTv;
    this.nickTv = nickTv;
    this.profileSettingsBtn = profileSettingsBtn;
    this.projects = projects;
    this.projectsCountTv = projectsCountTv;
    this.projectsTitleTv = projectsTitleTv;
    this.projectsTv = projectsTv;
    this.scrollView = scrollView;
    this.skillsLayout = skillsLayout;
    this.subscribersCountTv = subscribersCountTv;
    this.subscribersTv = subscribersTv;
    this.subscriptionsCountTv = subscriptionsCountTv;
    this.subscriptionsTv = subscriptionsTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContests = tabsContests;
  }

  /**
   * The implementation stores the model, marks every section dirty and schedules a rebind; with a
   * null model the views receive zero, false or null defaults.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_profile with the default binding component. When attachToRoot is true the
   * new views are added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component and is deprecated. The non-deprecated inflate
   * overloads end in this call or in the two-argument form below.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds to a view that already exists, which must be the root of an inflated fragment_profile
   * layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns a general binding; the layout id
    // decides which binding type is produced.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
