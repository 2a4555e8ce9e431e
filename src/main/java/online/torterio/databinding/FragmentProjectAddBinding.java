/*
 * Defines the typed handle for the fragment_project_add layout. It holds thirteen final view
 * references and a bindable AddProjectViewModel slot, and leaves setViewModel abstract for a
 * concrete subclass. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_project_add, so callers get an
 * instance whose fields already point at views inside that layout. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes a component, and those deprecated overloads do the actual work.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.ui.projects.add.AddProjectViewModel;

public abstract class FragmentProjectAddBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is non-null and fixed for the life of the binding, because the
   * constructor assigns it once from the inflated hierarchy.
   */
  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final TextView mediaTv;

  @NonNull
  public final EditText nameProjectEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final TextView saveButtonText;

  @NonNull
  public final Spinner spinnerSkill;

  @NonNull
  public final TextView spinnerText;

  @NonNull
  public final View spinnerView;

  /**
   * Holds whatever setViewModel last stored. It stays null until then, which is why getViewModel
   * is nullable.
   */
  @Bindable
  protected AddProjectViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated tree and copies each into
   * its final field. _localFieldCount passes straight to the superclass, which uses it for the
   * observable fields it tracks.
   */
  protected FragmentProjectAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionEt, TextView descriptionTv, RecyclerView mediaRv, TextView mediaTv,
      EditText nameProjectEt, TextView nameTv, RatingBar rating, TextView ratingText,
      FrameLayout saveButton, TextView saveButtonText, Spinner spinnerSkill, TextView spinnerText,
      View spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEt = descriptionEt;
    this.descriptionTv = descriptionTv;
    this.mediaRv = mediaRv;
    this.mediaTv = mediaTv;
    this.nameProjectEt = nameProjectEt;
    this.nameTv = nameTv;
    this.rating = rating;
    this.ratingText = ratingText;
    this.saveButton = saveButton;
    this.saveButtonText = saveButtonText;
    this.spinnerSkill = spinnerSkill;
    this.spinnerText = spinnerText;
    this.spinnerView = spinnerView;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable AddProjectViewModel viewModel);

  @Nullable
  public AddProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point, since it supplies the default component. With attachToRoot
    // true, the inflated tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_project_add and wraps the result. When root is given, its layout
    // params apply to the inflated root even if attachToRoot is false.
    return ViewDataBinding.<FragmentProjectAddBinding>inflateInternal(inflater, R.layout.fragment_project_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
    // against. Use the three-argument form when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectAddBinding>inflateInternal(inflater, R.layout.fragment_project_add, null, false, component);
  }

  @NonNull
  public static FragmentProjectAddBinding bind(@NonNull View view) {
    // For a view that is already the root of fragment_project_add, such as an existing fragment
    // view, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type.
    return (FragmentProjectAddBinding)bind(component, view, R.layout.fragment_project_add);
  }
}
