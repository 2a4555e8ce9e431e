/*
 * Binding base for the fragment_courses layout, which has no views with ids and only a bindable
 * CoursesViewModel. Static factories inflate the layout or wrap an existing root through
 * ViewDataBinding's inflateInternal or bind with this layout id, and use DataBindingUtil's default
 * component when none is given. The subclass implements setViewModel.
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
import online.torterio.ui.courses.CoursesViewModel;

public abstract class FragmentCoursesBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected CoursesViewModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes none; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, null, false, component);
  }

  public static FragmentCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from fragment_courses, since the layout id
    // chooses the binding class.
    return (FragmentCoursesBinding)bind(component, view, R.layout.fragment_courses);
  }
}
