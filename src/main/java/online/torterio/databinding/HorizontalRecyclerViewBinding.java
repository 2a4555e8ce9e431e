/*
 * Binds the horizontal_recycler_view layout. It exposes a title text, a "show all" text, a
 * RecyclerView and an empty-state text as final fields, plus a ProfileViewModel slot. Callers get
 * an instance either from inflate, which builds new views, or from bind, which wraps views already
 * inflated. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout resource, and that call returns the concrete binding. The constructor only stores
 * the view references handed in by a subclass, and the subclass supplies setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.ui.profile.ProfileViewModel;

public abstract class HorizontalRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView showAll;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it may be null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already resolved
   * from the inflated hierarchy.
   */
  protected HorizontalRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView name, RecyclerView rv, TextView showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.name = name;
    this.rv = rv;
    this.showAll = showAll;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params and the new
   * view is not added to it.
   */
  @NonNull
  public static HorizontalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalRecyclerViewBinding>inflateInternal(inflater, R.layout.horizontal_recycler_view, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the returned view is
   * detached.
   */
  @NonNull
  public static HorizontalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalRecyclerViewBinding>inflateInternal(inflater, R.layout.horizontal_recycler_view, null, false, component);
  }

  /**
   * The view must be the root of a horizontal_recycler_view layout; the result of bind is cast to
   * this type.
   */
  @NonNull
  public static HorizontalRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HorizontalRecyclerViewBinding)bind(component, view, R.layout.horizontal_recycler_view);
  }
}
