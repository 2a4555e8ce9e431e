/*
 * Gives typed access to a contest card built from the item_contest layout and to the
 * ContestResponse bound to it. Every static inflate and bind method ends in a ViewDataBinding
 * helper called with item_contest, and the default binding component is filled in when none is
 * passed. The subclass for this layout implements setViewModel, which stores into mViewModel and
 * schedules a rebind.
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

import online.torterio.R;
import online.torterio.remote.contests.ContestResponse;

public abstract class ItemContestBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it; getViewModel returns the last value set,
   * or null before any set.
   */
  @Bindable
  protected ContestResponse mViewModel;

  protected ItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContestResponse viewModel);

  @Nullable
  public ContestResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent only through to the library inflater, which decides layout parameters and
    // attachment from attachToRoot.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, null, false, component);
  }

  @NonNull
  public static ItemContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_contest layout.
    return (ItemContestBinding)bind(component, view, R.layout.item_contest);
  }
}
