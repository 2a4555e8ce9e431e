/*
 * Gives typed access to the views of the fragment_contest_details_dialog layout: a toolbar with
 * its title and divider, and text views for contest name, date and rules. It also holds a bindable
 * ProfileFragment whose contest details the subclass copies into the name and date views. Static
 * factories inflate the layout or wrap an existing root, and all of them pass through
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil's default one.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.profile.ProfileFragment;

public abstract class FragmentContestDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contestDate;

  @NonNull
  public final TextView contestName;

  @NonNull
  public final TextView contestRules;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind; it is null until then,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected ProfileFragment mViewModel;

  /**
   * Parameter order matters: the subclass passes the slots from its bindings array in exactly this
   * order, so adding or reordering a view means changing both constructors together.
   */
  protected FragmentContestDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contestDate, TextView contestName, TextView contestRules,
      TextView rulesTv, Toolbar toolbar, ImageView toolbarDivider, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestDate = contestDate;
    this.contestName = contestName;
    this.contestRules = contestRules;
    this.rulesTv = rulesTv;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ProfileFragment viewModel);

  @Nullable
  public ProfileFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentContestDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_contest_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached from any container.
    return ViewDataBinding.<FragmentContestDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_contest_details_dialog, null, false, component);
  }

  public static FragmentContestDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContestDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id is what selects the
    // binding class.
    return (FragmentContestDetailsDialogBinding)bind(component, view, R.layout.fragment_contest_details_dialog);
  }
}
