/*
 * Gives typed access to the views of the fragment_empty_challenge_dialog layout, a text view and
 * an OK button, plus a bindable AddProjectFragment reference. Static factories inflate the layout
 * or wrap an existing root, and all of them reach ViewDataBinding's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is passed. The subclass sets
 * the view fields through the protected constructor and implements setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.projects.add.AddProjectFragment;

public abstract class FragmentEmptyChallengeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyChallengeTv;

  @NonNull
  public final Button okBtn;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel only reads it.
   */
  @Bindable
  protected AddProjectFragment mViewModel;

  /**
   * The views passed in become final fields; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected FragmentEmptyChallengeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyChallengeTv, Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyChallengeTv = emptyChallengeTv;
    this.okBtn = okBtn;
  }

  public abstract void setViewModel(@Nullable AddProjectFragment viewModel);

  @Nullable
  public AddProjectFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmptyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root gives only layout
    // parameters.
    return ViewDataBinding.<FragmentEmptyChallengeDialogBinding>inflateInternal(inflater, R.layout.fragment_empty_challenge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached, without container layout parameters.
    return ViewDataBinding.<FragmentEmptyChallengeDialogBinding>inflateInternal(inflater, R.layout.fragment_empty_challenge_dialog, null, false, component);
  }

  public static FragmentEmptyChallengeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyChallengeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is this layout's root, because the layout id picks the binding
    // class.
    return (FragmentEmptyChallengeDialogBinding)bind(component, view, R.layout.fragment_empty_challenge_dialog);
  }
}
