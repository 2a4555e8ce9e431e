/*
 * Declares typed handles for the two image views of the item_project_media layout and a bindable
 * ProjectMedia slot, with static inflate and bind factories. Each inflate overload ends in
 * inflateInternal with that layout id, and bind casts the binding found on an existing view.
 * ItemProjectMediaBindingImpl implements setViewModel and loads the media into addedMedia.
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

public abstract class ItemProjectMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addedMedia;

  @NonNull
  public final ImageView removeMedia;

  /**
   * Set by setViewModel. getViewModel returns null until the first call.
   */
  @Bindable
  protected ProjectMedia mViewModel;

  /**
   * Both handles are final and come from the subclass in slot order: addedMedia first, then
   * removeMedia.
   */
  protected ItemProjectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addedMedia, ImageView removeMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedMedia = addedMedia;
    this.removeMedia = removeMedia;
  }

  public abstract void setViewModel(@Nullable ProjectMedia viewModel);

  @Nullable
  public ProjectMedia getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMediaBinding>inflateInternal(inflater, R.layout.item_project_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is never attached.
    return ViewDataBinding.<ItemProjectMediaBinding>inflateInternal(inflater, R.layout.item_project_media, null, false, component);
  }

  public static ItemProjectMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against item_project_media to this type.
    return (ItemProjectMediaBinding)bind(component, view, R.layout.item_project_media);
  }
}
