/*
 * Holds the views of a list screen: close button, title, subtitle, status, counter, label and
 * footer texts, an action button, a RecyclerView and the nested binding of an included empty-state
 * layout. All of them are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   public final TextView counterView;
   public final TextView labelView;
   public final Button actionButton;
   public final RecyclerView listView;
   public final TextView footerView;
   public final TextView subtitleView;
   public final TextView statusView;
   /**
    * Nested binding of an included layout rather than a single view.
    */
   public final TitleSubtitleBinding emptyState;
   public final TextView titleView;
   public final ConstraintLayout rootLayout;

   public ScreenBinding(Object component, View root, ImageButton closeButton, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView, TextView statusView, TextView counterView, TextView labelView, TitleSubtitleBinding emptyState, Button actionButton, RecyclerView listView, TextView footerView) {
      // Passes 1 as the local field count, so the base reserves one slot for an observed field.
      super(component, root, 1);
      this.closeButton = closeButton;
      this.titleView = titleView;
      this.emptyState = emptyState;
      this.rootLayout = rootLayout;
      this.subtitleView = subtitleView;
      this.statusView = statusView;
      this.counterView = counterView;
      this.labelView = labelView;
      this.actionButton = actionButton;
      this.listView = listView;
      this.footerView = footerView;
   }
}
