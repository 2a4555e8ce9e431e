/*
 * Holds an item card's icon image, label text and container layout, passing 0 as the third base
 * constructor argument, and keeps an ItemIcon in mItemModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.ItemIcon;
import m4.m_2;

public abstract class ItemCardBinding extends m_2 {
   /**
    * Set to 0 in the static block.
    */
   public static final int NONE;
   public final ImageView iconView;
   public ItemIcon mItemModel;
   public final TextView labelView;
   public final ConstraintLayout containerLayout;

   static {
      NONE = 0;
   }

   public ItemCardBinding(Object component, View root, ImageView iconView, TextView labelView, ConstraintLayout containerLayout) {
      super(component, root, 0);
      this.iconView = iconView;
      this.labelView = labelView;
      this.containerLayout = containerLayout;
   }
}
