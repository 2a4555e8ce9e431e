/*
 * Declares the typed holder for R.layout.fragment_user, a user profile screen. Its public final
 * fields expose the avatar and identity views, level and experience progress, subscriber and
 * subscription counts with follow buttons, the project and achievement lists, and the refresh and
 * scroll containers, while mViewModel holds the UserViewModel. skillsLayout is a nested
 * HorizontalRecyclerViewBinding rather than a view, so its own views are reached through it.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass resolves the views and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.ui.users.UserViewModel;

/**
 * A subclass must supply every view to the constructor and implement setViewModel; the field
 * storage and the factory methods here are shared.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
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

    /**
     * A ConstraintLayout Barrier positions other views against the furthest of the views it
     * references and draws nothing itself, so it is held here only for layout code.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierButtons;

    @NonNull
    public final TextView communityTv;

    @NonNull
    public final TextView expTv;

    @NonNull
    public final ConstraintLayout layoutForBackground;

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

    /**
     * Holds the binding of an included layout, not a View; that layout's root and child views are
     * reached through this binding's own fields.
     */
    @NonNull
    public final HorizontalRecyclerViewBinding skillsLayout;

    @NonNull
    public final MaterialButton subscribeButton;

    @NonNull
    public final TextView subscribersCountTv;

    @NonNull
    public final TextView subscribersTv;

    @NonNull
    public final TextView subscriptionsCountTv;

    @NonNull
    public final TextView subscriptionsTv;

    /**
     * Wraps the content for pull-to-refresh; nothing in this class attaches a refresh listener to
     * it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialButton unsubscribeButton;

    @NonNull
    public final NestedScrollView userScrollView;

    @Bindable
    protected UserViewModel mViewModel;

    /**
     * Parameters are matched by position, and more than a dozen share the TextView type, so a
     * swapped argument compiles and binds the wrong view. _localFieldCount goes to ViewDataBinding
     * together with the root and the component.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutTv, TextView achievementsAllTv, TextView achievementsEmptyTv,
        RecyclerView achievementsRv, TextView achievementsTitleTv, MaterialCardView avatarCv,
        ImageView avatarIv, Barrier barrier, Barrier barrierButtons, TextView communityTv,
        TextView expTv, ConstraintLayout layoutForBackground, ProgressBar levelProgress,
        TextView levelTv, TextView nickTv, ImageButton profileSettingsBtn, RecyclerView projects,
        TextView projectsCountTv, TextView projectsTitleTv, TextView projectsTv,
        HorizontalRecyclerViewBinding skillsLayout, MaterialButton subscribeButton,
        TextView subscribersCountTv, TextView subscribersTv, TextView subscriptionsCountTv,
        TextView subscriptionsTv, SwipeRefreshLayout swipeRefreshLayout,
        MaterialButton unsubscribeButton, NestedScrollView userScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTv = aboutTv;
        this.achievementsAllTv = achievementsAllTv;
        this.achievementsEmptyTv = achievementsEmptyTv;
        this.achievementsRv = achievementsRv;
        this.achievementsTitleTv = achievementsTitleTv;
        this.avatarCv = avatarCv;
        this.avatarIv = avatarIv;
        this.barrier = barrier;
        this.barrierButtons = barrierButtons;
        this.communityTv = communityTv;
        this.expTv = expTv;
        this.layoutForBackground = layoutForBackground;
        this.levelProgress = levelProgress;
        this.levelTv = levelTv;
        this.nickTv = nickTv;
        this.profileSettingsBtn = profileSettingsBtn;
        this.projects = projects;
        this.projectsCountTv = projectsCountTv;
        this.projectsTitleTv = projectsTitleTv;
        this.projectsTv = projectsTv;
        this.skillsLayout = skillsLayout;
        this.subscribeButton = subscribeButton;
        this.subscribersCountTv = subscribersCountTv;
        this.subscribersTv = subscribersTv;
        this.subscriptionsCountTv = subscriptionsCountTv;
        this.subscriptionsTv = subscriptionsTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.unsubscribeButton = unsubscribeButton;
        this.userScrollView = userScrollView;
    }

    /**
     * Implemented by the concrete subclass, which decides what assigning the model does; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    @Nullable
    public UserViewModel getViewModel() {
        // Returns the stored reference as it is, which can be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; attachToRoot true adds the inflated tree
        // to root, and false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_user and lets ViewDataBinding build the binding for that
        // layout.
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the view unattached, with no layout params
        // from a parent.
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    public static FragmentUserBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from R.layout.fragment_user, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.fragment_user, because
        // ViewDataBinding.bind returns the binding for that layout id.
        return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
    }
}
