/*
 * Declares the typed binding for a media tile in the add-project screen: one ImageView and a
 * bindable ProjectMedia variable, with a getter and an abstract setter. Static factories either
 * inflate R.layout.item_project_add_media or bind a view that already exists. Each overload
 * without a component argument forwards DataBindingUtil's default component to the one that takes
 * it, and casts the result to this type.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.projects.add.ProjectMedia;

public abstract class ItemProjectAddMediaBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView projectImage;
  // variables
  @Bindable
  protected ProjectMedia mViewModel;
  protected ItemProjectAddMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView projectImage
      ) {
    // _localFieldCount is the number of observable fields the subclass will track; views are
    // looked up by the subclass and handed in here.
    super(_bindingComponent, _root, _localFieldCount);
    this.projectImage = projectImage;
  }

  // variable getters
  @Nullable
  public ProjectMedia getViewModel() {
    // Returns whatever was last given to setViewModel, or null before any call.
    return mViewModel;
  }

  // variable setters
  public abstract void setViewModel(@Nullable ProjectMedia ViewModel);

  // methods
  @NonNull
  public static ItemProjectAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectAddMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root's layout_ attributes have no container to resolve against;
    // inside a list, prefer the overload that takes the parent ViewGroup.
    return (ItemProjectAddMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_add_media, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProjectAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemProjectAddMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_add_media, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProjectAddMediaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectAddMediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_project_add_media.
    return (ItemProjectAddMediaBinding)bind(bindingComponent, view, R.layout.item_project_add_media);
  }
}
