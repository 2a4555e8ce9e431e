/*
 * Abstract binding for the projects-by-challenge layout: it exposes the RecyclerView and
 * SwipeRefreshLayout and holds a bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_projects_by_challenge layout, and bind ends in
 * the base bind call, so callers get a binding for that layout without naming a concrete class.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import online.torterio.R;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeViewModel;

public abstract class FragmentProjectsByChallengeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView projectsRv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected ProjectsByChallengeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views are
     * those found in the inflated layout.
     */
    protected FragmentProjectsByChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView projectsRv, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectsRv = projectsRv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ProjectsByChallengeViewModel viewModel);

    @Nullable
    public ProjectsByChallengeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater's rule: when true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentProjectsByChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectsByChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectsByChallengeBinding>inflateInternal(inflater, R.layout.fragment_projects_by_challenge, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so layout parameters are left to the caller.
     */
    @NonNull
    public static FragmentProjectsByChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectsByChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectsByChallengeBinding>inflateInternal(inflater, R.layout.fragment_projects_by_challenge, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast assumes it came from
     * fragment_projects_by_challenge.
     */
    @NonNull
    public static FragmentProjectsByChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectsByChallengeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentProjectsByChallengeBinding)bind(component, view, R.layout.fragment_projects_by_challenge);
    }
}
