/*
 * Gives fragment_challenges a typed binding: six public view fields and a view model slot, plus
 * static inflate and bind factories that all pass that layout id to the data binding library. The
 * shorter overloads substitute the library's default binding component and forward to the
 * overloads that take a component. The constructor only stores views a subclass has already
 * located, and setViewModel is left to that subclass, so instances come from the factories rather
 * than from direct construction.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

public abstract class FragmentChallengesBinding extends ViewDataBinding {

    public final FrameLayout challengesContainer;
    public final FrameLayout divider;
    public final ChipGroup rubricsGroup;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final HorizontalScrollView tagsScrollView;
    @Bindable
    protected online.torterio.ui.challenges.ChallengesViewModel mViewModel;

    protected FragmentChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout challengesContainer, FrameLayout divider, ChipGroup rubricsGroup, SearchView searchView
        , SwipeRefreshLayout swipeRefreshLayout, HorizontalScrollView tagsScrollView) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register; the views are kept exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.challengesContainer = challengesContainer;
        this.divider = divider;
        this.rubricsGroup = rubricsGroup;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tagsScrollView = tagsScrollView;
    }
    /**
     * Each subclass decides whether assigning a view model also marks bindings dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable online.torterio.ui.challenges.ChallengesViewModel viewModel);
    @Nullable
    public online.torterio.ui.challenges.ChallengesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding the library builds, so the cast to this type relies
        // on that id being fragment_challenges.
        return androidx.databinding.ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, online.torterio.R.layout.fragment_challenges, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, online.torterio.R.layout.fragment_challenges, null, false, component);
    }
    public static FragmentChallengesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating a new one, then casts the
        // library's result to this abstract type.
        return (FragmentChallengesBinding)bind(component, view, online.torterio.R.layout.fragment_challenges);
    }
}
