/*
 * Declares the typed binding for a project-details media tile: a play button and an image, plus
 * two bindable variables, a MediaType and a MediaResponse, each with a getter and an abstract
 * setter. Static factories inflate R.layout.item_project_details_media or attach to an existing
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * the one that takes it and casts the result to this type.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.helper.enums.MediaType;
import online.torterio.remote.media.MediaResponse;

public abstract class ItemProjectDetailsMediaBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageButton playButton;
  @NonNull
  public final ImageView projectImage;
  // variables
  @Bindable
  protected MediaType mType;
  @Bindable
  protected MediaResponse mViewModel;
  protected ItemProjectDetailsMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton playButton
      , ImageView projectImage
      ) {
    // The subclass looks up the views and passes them in; they are then fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.projectImage = projectImage;
  }

  // variable getters
  @Nullable
  public MediaType getType() {
    // Returns the last value given to setType, or null before any call.
    return mType;
  }

  @Nullable
  public MediaResponse getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  // variable setters
  public abstract void setType(@Nullable MediaType Type);
  public abstract void setViewModel(@Nullable MediaResponse ViewModel);

  // methods
  @NonNull
  public static ItemProjectDetailsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectDetailsMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent leaves the root's layout_ attributes unresolved; inside a list, use the
    // overload that takes the parent.
    return (ItemProjectDetailsMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_details_media, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProjectDetailsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectDetailsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemProjectDetailsMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_details_media, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProjectDetailsMediaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectDetailsMediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_project_details_media.
    return (ItemProjectDetailsMediaBinding)bind(bindingComponent, view, R.layout.item_project_details_media);
  }
}
