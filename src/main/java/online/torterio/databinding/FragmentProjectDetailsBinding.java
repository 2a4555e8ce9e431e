/*
 * Defines the typed handle for fragment_project_details. It holds final references to the layout's
 * views, one nested ItemChallengeBinding for an included layout, and three bindable variables:
 * status, viewModel and challenge. Each variable has an abstract setter, implemented by the
 * concrete subclass, and a getter that returns the stored field, which is null until that setter
 * runs. The factories follow one pattern: overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take a component.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_project_details, so
 * every instance is tied to that one layout.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import online.torterio.R;
import online.torterio.data.challenges.ChallengeEntity;
import online.torterio.data.projects.ProjectStatusType;
import online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel;

public abstract class FragmentProjectDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, each set once in the constructor from the inflated
   * hierarchy, so callers can read them without null checks while the binding exists.
   */
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final View authorView;

  @NonNull
  public final MaterialCardView avatarCv;

  @NonNull
  public final ConstraintLayout blockedProjectBackground;

  @NonNull
  public final TextView blockedProjectEmoji;

  @NonNull
  public final TextView blockedProjectReasonTv;

  @NonNull
  public final TextView blockedProjectTv;

  @NonNull
  public final View blockedView;

  @NonNull
  public final ConstraintLayout bottomPart;

  /**
   * This is a binding, not a view. The included layout's own views are reached through it, as
   * challenge followed by one of its fields.
   */
  @NonNull
  public final ItemChallengeBinding challenge;

  /**
   * commentsCount, likesCount, likesCountTv and viewsCount are separate TextViews. Check the name
   * carefully when writing to one of them, because the compiler cannot catch a mix-up.
   */
  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView experience;

  @NonNull
  public final MaterialCardView likerCv1;

  @NonNull
  public final MaterialCardView likerCv2;

  @NonNull
  public final ImageView likerImage1;

  @NonNull
  public final ImageView likerImage2;

  @NonNull
  public final ConstraintLayout likesCl;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final TextView likesCountTv;

  @NonNull
  public final TextView likesTv;

  @NonNull
  public final LinearLayout linerlayout;

  /**
   * An ImageButton, unlike subscribe and unsubscribe, which are Buttons. Code that casts or styles
   * these views must respect the declared type.
   */
  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final MotionLayout projectDetailsMl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView skillTv;

  @NonNull
  public final RecyclerView skillsRv;

  @NonNull
  public final FrameLayout smallDivider1;

  @NonNull
  public final FrameLayout smallDivider2;

  @NonNull
  public final FrameLayout smallDivider3;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TabLayout tabsProjectDetails;

  @NonNull
  public final TextView taskTv;

  @NonNull
  public final Button unsubscribe;

  @NonNull
  public final TextView viewsCount;

  /**
   * The ViewPager2 sits next to tabsProjectDetails in the fields. Any pairing between them has to
   * be set up by code outside this class, because nothing here links them.
   */
  @NonNull
  public final ViewPager2 vpProjectDetails;

  /**
   * Stored by the subclass's setStatus. getStatus returns it as is, so callers must handle null
   * before the first set.
   */
  @Bindable
  protected ProjectStatusType mStatus;

  /**
   * The same rule as status applies: it is null until setViewModel stores a value, and reading it
   * never triggers a rebind.
   */
  @Bindable
  protected ProjectDetailsViewModel mViewModel;

  /**
   * This is the data variable, separate from the challenge field above, which is the nested
   * binding. They share a name but play different roles, so check which one a change touches.
   */
  @Bindable
  protected ChallengeEntity mChallenge;

  /**
   * The parameter order must match the subclass's super call exactly. Many arguments share a type,
   * so swapping two TextViews or two Views would still compile but wire the wrong view to a field.
   */
  protected FragmentProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authorImage, TextView authorName, View authorView,
      MaterialCardView avatarCv, ConstraintLayout blockedProjectBackground,
      TextView blockedProjectEmoji, TextView blockedProjectReasonTv, TextView blockedProjectTv,
      View blockedView, ConstraintLayout bottomPart, ItemChallengeBinding challenge,
      TextView commentsCount, ConstraintLayout constraintlayout, TextView description,
      TextView descriptionTv, View divider, View divider2, View divider3, View divider4,
      TextView experience, MaterialCardView likerCv1, MaterialCardView likerCv2,
      ImageView likerImage1, ImageView likerImage2, ConstraintLayout likesCl, TextView likesCount,
      TextView likesCountTv, TextView likesTv, LinearLayout linerlayout, ImageButton moreBtn,
      TextView name, MotionLayout projectDetailsMl, NestedScrollView scrollView, ImageView share,
      TextView skillTv, RecyclerView skillsRv, FrameLayout smallDivider1, FrameLayout smallDivider2,
      FrameLayout smallDivider3, Button subscribe, TabLayout tabsProjectDetails, TextView taskTv,
      Button unsubscribe, TextView viewsCount, ViewPager2 vpProjectDetails) {
    // The superclass receives the component, root and observed-field count before any field is
    // assigned, so no view field is readable inside that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorView = authorView;
    this.avatarCv = avatarCv;
    this.blockedProjectBackground = blockedProjectBackground;
    this.blockedProjectEmoji = blockedProjectEmoji;
    this.blockedProjectReasonTv = blockedProjectReasonTv;
    this.blockedProjectTv = blockedProjectTv;
    this.blockedView = blockedView;
    this.bottomPart = bottomPart;
    this.challenge = challenge;
    this.commentsCount = commentsCount;
    this.constraintlayout = constraintlayout;
    this.description = description;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.experience = experience;
    this.likerCv1 = likerCv1;
    this.likerCv2 = likerCv2;
    this.likerImage1 = likerImage1;
    this.likerImage2 = likerImage2;
    this.likesCl = likesCl;
    this.likesCount = likesCount;
    this.likesCountTv = likesCountTv;
    this.likesTv = likesTv;
    this.linerlayout = linerlayout;
    this.moreBtn = moreBtn;
    this.name = name;
    this.projectDetailsMl = projectDetailsMl;
    this.scrollView = scrollView;
    this.share = share;
    this.skillTv = skillTv;
    this.skillsRv = skillsRv;
    this.smallDivider1 = smallDivider1;
    this.smallDivider2 = smallDivider2;
    this.smallDivider3 = smallDivider3;
    this.subscribe = subscribe;
    this.tabsProjectDetails = tabsProjectDetails;
    this.taskTv = taskTv;
    this.unsubscribe = unsubscribe;
    this.viewsCount = viewsCount;
    this.vpProjectDetails = vpProjectDetails;
  }

  /**
   * Abstract so the concrete binding decides whether a new status marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setStatus(@Nullable ProjectStatusType status);

  /**
   * Returns only the stored value. It neither reads the views nor forces pending bindings to run.
   */
  @Nullable
  public ProjectStatusType getStatus() {
    return mStatus;
  }

  /**
   * Implemented by the subclass, which also owns the mViewModel it writes.
   */
  public abstract void setViewModel(@Nullable ProjectDetailsViewModel viewModel);

  @Nullable
  public ProjectDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a ChallengeEntity, not a binding. It has no effect on which object the challenge field
   * refers to.
   */
  public abstract void setChallenge(@Nullable ChallengeEntity challenge);

  @Nullable
  public ChallengeEntity getChallenge() {
    return mChallenge;
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the common entry point. With attachToRoot true, the inflated tree joins root at
    // once. Otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_project_details and wraps the hierarchy in this binding type.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot be resolved. Prefer the
    // overload that takes root when sizing matters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, null, false, component);
  }

  @NonNull
  public static FragmentProjectDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view that must be the root of fragment_project_details, for example a
    // fragment view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id given to bind determines which binding class comes
    // back.
    return (FragmentProjectDetailsBinding)bind(component, view, R.layout.fragment_project_details);
  }
}
