/*
 * Binds the fragment_round_tv_recycler layout by finding the projects RecyclerView and the
 * projectsEmptyView text by id under a ConstraintLayout root, and exposes them as final fields.
 * Callers either inflate the layout or pass an already inflated root to bind. The private
 * constructor runs only after every required view has been found.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

public final class FragmentRoundTvRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final TextView projectsEmptyView;

  private FragmentRoundTvRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView projects, @NonNull TextView projectsEmptyView) {
    this.rootView = rootView;
    this.projects = projects;
    this.projectsEmptyView = projectsEmptyView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundTvRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundTvRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.fragment_round_tv_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundTvRecyclerBinding bind(@NonNull View rootView) {
    // Each id is stored in id before its lookup, so the first view not found leaves its id behind
    // when the break runs. The exception then names that view's resource. rootView must be a
    // ConstraintLayout, or the cast in the return throws ClassCastException.
    int id;
    missingId: {
      id = R.id.projects;
      RecyclerView projects = ViewBindings.findChildViewById(rootView, id);
      if (projects == null) {
        break missingId;
      }

      id = R.id.projectsEmptyView;
      TextView projectsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (projectsEmptyView == null) {
        break missingId;
      }

      return new FragmentRoundTvRecyclerBinding((ConstraintLayout) rootView, projects,
          projectsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
