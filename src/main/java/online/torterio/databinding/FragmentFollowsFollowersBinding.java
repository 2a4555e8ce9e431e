/*
 * Plain view binding for fragment_follows_followers. inflate builds the layout, and bind looks up
 * the followers RecyclerView and its empty-state TextView under a ConstraintLayout root and
 * exposes them as final fields. It holds no view model and schedules no rebinds.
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

public final class FragmentFollowsFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView followers;

  @NonNull
  public final TextView followersEmptyView;

  private FragmentFollowsFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView followers, @NonNull TextView followersEmptyView) {
    this.rootView = rootView;
    this.followers = followers;
    this.followersEmptyView = followersEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowsFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowsFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so that bind sees the layout's own root; attaching is done
    // separately, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_follows_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowsFollowersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break the id still names the view
    // that was not found.
    missingId: {
      id = R.id.followers;
      RecyclerView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followers_empty_view;
      TextView followersEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followersEmptyView == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new FragmentFollowsFollowersBinding((ConstraintLayout) rootView, followers,
          followersEmptyView);
    }
    // Turns the failing id into its resource name, for example the name of followers_empty_view,
    // so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
