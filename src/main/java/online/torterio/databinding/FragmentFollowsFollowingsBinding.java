/*
 * View binding for fragment_follows_followings, whose root is a NestedScrollView. The root holds a
 * followings list, a global user search list with its title, a divider line and a shared
 * empty-state text. bind resolves the five child views in order, stops at the first absent one and
 * builds the binding; inflate just inflates and delegates to bind.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

public final class FragmentFollowsFollowingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView followings;

  @NonNull
  public final TextView followingsAndGlobalUsersEmptyView;

  @NonNull
  public final RecyclerView globalUserSearch;

  @NonNull
  public final TextView globalUserSearchTitle;

  @NonNull
  public final View lineDivider;

  /**
   * Refers to the same object as rootView, because the layout's root doubles as this named view
   * and needs no lookup.
   */
  @NonNull
  public final NestedScrollView usersNs;

  private FragmentFollowsFollowingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView followings, @NonNull TextView followingsAndGlobalUsersEmptyView,
      @NonNull RecyclerView globalUserSearch, @NonNull TextView globalUserSearchTitle,
      @NonNull View lineDivider, @NonNull NestedScrollView usersNs) {
    this.rootView = rootView;
    this.followings = followings;
    this.followingsAndGlobalUsersEmptyView = followingsAndGlobalUsersEmptyView;
    this.globalUserSearch = globalUserSearch;
    this.globalUserSearchTitle = globalUserSearchTitle;
    this.lineDivider = lineDivider;
    this.usersNs = usersNs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowsFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowsFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned root is the layout's own
    // NestedScrollView; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_follows_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowsFollowingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception with id still
    // holding the searched id; for example, if globalUserSearch is absent, id equals
    // R.id.globalUserSearch when the break runs.
    missingId: {
      id = R.id.followings;
      RecyclerView followings = ViewBindings.findChildViewById(rootView, id);
      if (followings == null) {
        break missingId;
      }

      id = R.id.followings_and_global_users_empty_view;
      TextView followingsAndGlobalUsersEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followingsAndGlobalUsersEmptyView == null) {
        break missingId;
      }

      id = R.id.globalUserSearch;
      RecyclerView globalUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalUserSearch == null) {
        break missingId;
      }

      id = R.id.globalUserSearchTitle;
      TextView globalUserSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalUserSearchTitle == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is usersNs, so a root that is not a
      // NestedScrollView fails this cast with ClassCastException.
      NestedScrollView usersNs = (NestedScrollView) rootView;

      return new FragmentFollowsFollowingsBinding((NestedScrollView) rootView, followings,
          followingsAndGlobalUsersEmptyView, globalUserSearch, globalUserSearchTitle, lineDivider,
          usersNs);
    }
    // Reports only the first missing view; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
