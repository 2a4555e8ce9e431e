/*
 * Binds the activity_main view tree to typed fields for a screen with a bottom navigation bar, a
 * fragment container, a popup, a toolbar and a floating action button. inflate builds the tree and
 * hands it to bind, which looks up ten children by id in a fixed order and wraps the popup and
 * toolbar children in nested ViewPopupBinding and ToolbarBinding objects. bind also treats the
 * root itself as mainContainer. A binding is returned only if every lookup succeeds; the first
 * missing id aborts with a NullPointerException naming it.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import online.torterio.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as mainContainer; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * This is a nested binding for the popup child rather than its raw view, so callers reach the
   * popup's own views through it.
   */
  @NonNull
  public final ViewPopupBinding popupLayout;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ImageButton resetBtn;

  /**
   * This is kept as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View successView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView toolbarRoundLogo;

  @NonNull
  public final FloatingActionButton zaldaRaFb;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView containerView, @NonNull ConstraintLayout mainContainer,
      @NonNull ViewPopupBinding popupLayout, @NonNull ConstraintLayout progressBar,
      @NonNull ImageButton resetBtn, @NonNull View successView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ImageView toolbarRoundLogo,
      @NonNull FloatingActionButton zaldaRaFb) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.containerView = containerView;
    this.mainContainer = mainContainer;
    this.popupLayout = popupLayout;
    this.progressBar = progressBar;
    this.resetBtn = resetBtn;
    this.successView = successView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRoundLogo = toolbarRoundLogo;
    this.zaldaRaFb = zaldaRaFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is done below. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root cast comes after three child lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only if those three views exist.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.popupLayout;
      View popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the popup view is found, before the remaining checks. If a
      // later lookup fails, this nested binding is dropped along with the exception.
      ViewPopupBinding binding_popupLayout = ViewPopupBinding.bind(popupLayout);

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ImageButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.successView;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.toolbarRoundLogo;
      ImageView toolbarRoundLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoundLogo == null) {
        break missingId;
      }

      id = R.id.zaldaRaFb;
      FloatingActionButton zaldaRaFb = ViewBindings.findChildViewById(rootView, id);
      if (zaldaRaFb == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, container,
          containerView, mainContainer, binding_popupLayout, progressBar, resetBtn, successView,
          binding_toolbarLayout, toolbarRoundLogo, zaldaRaFb);
    }
    // This is reached only via break, and id names the first failed lookup. For example, it holds
    // R.id.successView if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
