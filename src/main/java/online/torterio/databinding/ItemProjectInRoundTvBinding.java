/*
 * Declares typed handles for the five views of the item_project_in_round_tv layout and a bindable
 * RoundTvEntity slot, plus static factories. Every inflate overload ends in inflateInternal with
 * that layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component. bind attaches to a view that is already inflated and casts the result.
 * ItemProjectInRoundTvBindingImpl implements setViewModel and copies the entity into these views.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.roundTv.RoundTvEntity;

public abstract class ItemProjectInRoundTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final MaterialCardView userAvatarCv;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userName;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it as is, and it is null before
   * the first call.
   */
  @Bindable
  protected RoundTvEntity mViewModel;

  /**
   * The subclass passes each view in its slot order, and the final fields keep those references
   * fixed for the binding's life.
   */
  protected ItemProjectInRoundTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView projectImage, TextView projectName, MaterialCardView userAvatarCv,
      ImageView userAvatarIv, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectImage = projectImage;
    this.projectName = projectName;
    this.userAvatarCv = userAvatarCv;
    this.userAvatarIv = userAvatarIv;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable RoundTvEntity viewModel);

  @Nullable
  public RoundTvEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectInRoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInRoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProjectInRoundTvBinding>inflateInternal(inflater, R.layout.item_project_in_round_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInRoundTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInRoundTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is never attached to a container.
    return ViewDataBinding.<ItemProjectInRoundTvBinding>inflateInternal(inflater, R.layout.item_project_in_round_tv, null, false, component);
  }

  public static ItemProjectInRoundTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInRoundTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against item_project_in_round_tv to this type.
    return (ItemProjectInRoundTvBinding)bind(component, view, R.layout.item_project_in_round_tv);
  }
}
